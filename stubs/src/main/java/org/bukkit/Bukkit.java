// Stand-in for the Bukkit 1.8 server API: the static access to the one running stand-in Server.
package org.bukkit;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static List<World> getWorlds() {
		return Collections.singletonList(server.world);
	}

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}

	/** Only online players are known to the stand-in. */
	public static OfflinePlayer getOfflinePlayer(UUID id) {
		for (Player player : server.players) {
			if (player.getUniqueId().equals(id)) {
				return player;
			}
		}
		return null;
	}

	/** The exact name in any letter case, else the shortest name that starts with it. */
	public static Player getPlayer(String name) {
		Player found = null;
		for (Player player : server.players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())
					&& (found == null || player.getName().length() < found.getName().length())) {
				found = player;
			}
		}
		return found;
	}

	public static void broadcastMessage(String message) {
		System.out.println("[to all] " + message);
	}
}
