// Stand-in for the Bukkit 1.8 server API: the base of a plugin that is loaded from a jar.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public class JavaPlugin extends Plugin {

	/** Null for a name that the plugin.yml does not list. */
	public Command getCommand(String name) {
		return getServer().getPluginManager().getCommand(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
			if (type.isInstance(plugin)) {
				return type.cast(plugin);
			}
		}
		return null;
	}
}
