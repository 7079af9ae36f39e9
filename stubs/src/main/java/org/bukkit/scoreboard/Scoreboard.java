// Stand-in for the Bukkit 1.8 server API: a board of teams.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Scoreboard {
	private final Map<String, Team> teams = new LinkedHashMap<>();

	public Team registerNewTeam(String name) {
		Team team = new Team(name);
		// A taken name silently replaces the team here; Bukkit throws IllegalArgumentException.
		teams.put(name, team);
		return team;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team getPlayerTeam(OfflinePlayer player) {
		for (Team team : teams.values()) {
			if (team.players.contains(player)) {
				return team;
			}
		}
		return null;
	}
}
