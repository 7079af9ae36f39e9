/*
 * Checks the listeners through their visible effects: scoreboard rank prefixes, the chat format,
 * join and quit messages, the join title and tab list, and the server list ping. Config changes
 * are written to config.yml and take effect only after /cbsystem reload.
 */
package de.welveno.cb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class ListenerIT extends PluginServer {

	@Test
	void everyBoardShowsTheFirstRankThatAPlayerHolds() {
		// Olivia holds both owner and premium and is expected to show Owner; Dora holds no rank
		// and gets the Spieler prefix.
		run("join Olivia prefix.rank.owner prefix.rank.premium", "join Paul prefix.rank.premium", "join Dora");
		// Each online player has their own scoreboard, so the prefix is checked on every one of
		// them.
		for (Player viewer : Bukkit.getOnlinePlayers()) {
			assertEquals("§4§lOwner | ", viewer.getScoreboard().getPlayerTeam(Bukkit.getPlayer("Olivia")).getPrefix());
			assertEquals("§6Premium | ", viewer.getScoreboard().getPlayerTeam(Bukkit.getPlayer("Paul")).getPrefix());
			assertEquals("§7Spieler | ", viewer.getScoreboard().getPlayerTeam(Bukkit.getPlayer("Dora")).getPrefix());
		}
	}

	@Test
	void chatLineCarriesTheRankPrefixAndColoursOnlyWithPermission() {
		run("join Olivia prefix.rank.owner cb.colorchat", "join Dora");
		// Only Olivia has cb.colorchat, so her "&a" turns into a colour while Dora's stays
		// literal. "100%" comes through whole even though the server formats the chat line with
		// String.format.
		has(run("type Olivia &aHallo 100%", "type Dora &aHallo 100%"), "[chat] §4§lOwner | Olivia §8: §7§aHallo 100%\n",
				"[chat] §7Spieler | Dora §8: §7&aHallo 100%\n");
	}

	@Test
	void joinSendsTabListTitleSpawnAndGameMode() throws Exception {
		run("join Alice op", "tp Alice 5 70 5", "type Alice /setup setWarp Spawn");
		has(run("join Bob"), "[to all] §aBob §7hat den Server betreten", "[Bob] title §6§lWillkommen", "[Bob] subtitle §eauf deinem Server",
				"[Bob] tab list header §a§lDEINSERVER.de §6§l>> §bCityBuild footer §cCityBuildSystem von §dexampledev");
		config("join.tospawn", true);
		config("join.forcegamemode", 1);
		config("join.showtitle", false);
		// The three changes above reach Carl's join only because the reload runs first.
		String output = run("type Alice /cbsystem reload", "join Carl");
		has(output, "[Carl] teleported to world 5.0 70.0 5.0");
		hasNot(output, "title");
		out.reset();
		// The forced game mode must not appear within three ticks after the join and must appear
		// on the fourth.
		ticks(3);
		hasNot(out.toString(), "[Carl] game mode");
		ticks(1);
		has(out.toString(), "[Carl] game mode CREATIVE");
	}

	@Test
	void quitMessageAndServerListPing() {
		run("join Alice", "join Bob");
		// Bob is removed before the ping, so 1 player is online, and 65 comes from
		// motd.maxplayers.
		has(run("quit Bob", "ping"), "[to all] §cBob §7hat den Server verlassen",
				"[server list] §a§lDEINSERVER.de §6§l>> §bCityBuild §7[§f1§4.§f8§4.§fx§7] | §f§lCityBuildSystem von §c§lexampledev (1/65)");
	}
}
