// Stand-in for the Bukkit 1.8 server API: a loaded plugin, enabled once its onEnable has been called.
package org.bukkit.plugin;

public class Plugin {
	String name;
	boolean enabled;

	public String getName() {
		return name;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
