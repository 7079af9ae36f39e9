// Stand-in for the Bukkit 1.8 server API: a team of a board; each player who joins it is printed.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {
	private final String name;
	final Set<OfflinePlayer> players = new HashSet<>();
	private String prefix = "";

	Team(String name) {
		this.name = name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void addPlayer(OfflinePlayer player) {
		players.add(player);
		System.out.println("[" + player.getName() + "] joined team " + name + " (prefix \"" + prefix + "\")");
	}
}
