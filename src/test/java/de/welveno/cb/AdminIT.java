/*
 * Drives the admin commands through console lines: each test joins players, mostly with Alice as
 * op, types commands as them and checks the printed output. has needs each given line somewhere in
 * the output, and hasNot forbids a text anywhere in it.
 */
package de.welveno.cb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AdminIT extends PluginServer {

	@Test
	void healAndFly() {
		run("join Alice op", "join Bob");
		has(run("type Alice /heal", "type Alice /heal Bob"), "[Alice] health 20.0", "[Alice] food 20", "[Bob] health 20.0", "[Bob] food 20");
		has(run("type Alice /fly", "type Alice /fly Bob"), "[Alice] flight allowed", "[Bob] flight allowed");
		// Flight for Bob was switched on just before, so the same command now switches it off and
		// reports this to Alice.
		has(run("type Alice /fly Bob"), "[Bob] flight not allowed", "§bDer Flugmodus von §3Bob §bwurde §3deaktiviert.");
	}

	@Test
	void gamemodeAndGm() {
		run("join Alice op", "join Bob");
		has(run("type Alice /gamemode 1", "type Alice /gm 3 Bob"), "[Alice] game mode CREATIVE", "[Bob] game mode SPECTATOR",
				"[to Bob] §7[§6System§7] §3 Du bist nun im Gamemode§c: §c3");
		String output = run("type Alice /gm kreativ");
		// "kreativ" is no number, so only the usage line comes back and hasNot confirms that no
		// game mode was set.
		has(output, "[to Alice] §7[§6System§7] §3  /gamemode 0/1/2/3");
		hasNot(output, "game mode");
	}

	@Test
	void enderChestAndInvseeOpenTheNamedPlayersInventory() {
		run("join Alice op", "join Bob", "join Mod cb.admin.invsee", "give Bob stone");
		has(run("type Alice /ec", "type Alice /ec Bob", "type Alice /invsee Bob", "type Mod /invsee Bob"), "[Alice] opened Alice's ender chest []",
				"[Alice] opened Bob's ender chest []", "[Alice] opened Bob's inventory [STONE]", "[Mod] opened Bob's inventory [STONE]");
	}

	@Test
	void itemRenameNamesTheItemInHand() {
		run("join Alice op", "join Bob op", "give Alice diamond_sword");
		has(run("type Alice /ItemRename &6Excalibur", "type Bob /invsee Alice"), "[Bob] opened Alice's inventory [DIAMOND_SWORD named \"§6Excalibur\"]");
		// Only Alice was given the sword, so Bob holds AIR and his rename fails. The lowercase
		// label reaches the same command.
		String output = run("type Bob /itemrename &6Excalibur", "type Bob /invsee Bob");
		has(output, "[to Bob] §7[§6System§7] §4Du hast kein Item in der Hand.", "[Bob] opened Bob's inventory []");
	}

	@Test
	void broadcastAndChatClear() {
		run("join Alice op");
		has(run("type Alice /broadcast &aHallo Welt"), "[to all] §aHallo Welt \n");
		String output = run("type Alice /cc");
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is
		// exactly the number of empty broadcast lines, which must be 150.
		assertEquals(150, output.split("\\[to all\\] \n", -1).length - 1);
		has(output, "[to all] §7[§6System§7] §aDer Chat wurde von §eAlice §ageleert.");
	}

	@Test
	void cmdspyShowsTheOthersCommandsUntilTurnedOff() {
		run("join Alice op", "join Bob op");
		has(run("type Alice /cmdspy", "type Bob /money"), "[to Alice] §7[§4CMDSpy§7] [§6Bob§7] §f/money");
		// A second /cmdspy switches spying off, so Bob's next command is no longer shown to Alice.
		hasNot(run("type Alice /cmdspy", "type Bob /money"), "CMDSpy§7] [§6Bob");
	}

	@Test
	void vanishHidesTheSenderFromEveryoneAndCommands() {
		run("join Alice op", "join Bob op");
		has(run("type Alice /vanish"), "[Bob] no longer sees Alice");
		// While Alice is hidden, Bob's /tpa and /msg treat her as not online, and nothing reaches
		// her.
		has(run("type Bob /tpa Alice", "type Bob /msg Alice hi"), "§4Dieser Spieler konnte nicht gefunden werden.");
		hasNot(run("type Bob /tpa Alice", "type Bob /msg Alice hi"), "[to Alice]");
		// Carl joins after the vanish and is still kept from seeing Alice.
		has(run("join Carl"), "[Carl] no longer sees Alice");
		has(run("type Alice /vanish"), "[Bob] sees Alice again", "[Carl] sees Alice again");
	}
}
