/*
 * Checks the coin economy end to end: the start money booked on join, /money, /eco, /pay, the
 * Vault provider, warps, and what survives a restart. Each test starts from an empty
 * plugins/CityBuild folder, so every player begins with the default 1000 coins.
 */
package de.welveno.cb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.milkbowl.vault.economy.Economy;

import org.junit.jupiter.api.Test;

class EconomyIT extends PluginServer {

	@Test
	void firstJoinBooksStartMoneyOnlyOnce() {
		// The join message shows the balance without ".0", while /money further down prints it as
		// a double, "1000.0".
		has(run("join Alice cb.money"), "[to Alice] §7[§6System§7] §bDein Kontostand: §31000Coins");
		// After Alice quits and rejoins, her balance is still the 5 set by /eco, so start money is
		// booked only on her first join.
		has(run("join Admin op", "type Admin /eco set Alice 5", "quit Alice", "join Alice"),
				"[to Alice] §7[§6System§7] §bDein Kontostand: §35Coins");
	}

	@Test
	void moneyShowsOwnAndOthersBalanceAsVaultGivesIt() {
		run("join Alice cb.money cb.admin.moneyother", "join Bob cb.money");
		// The registered Vault provider looks the balance up by player name and returns it as a
		// double.
		assertEquals(1000.0, server.getServicesManager().getRegistration(Economy.class).getProvider().getBalance("Alice"));
		has(run("type Alice /money"), "[to Alice] §7[§6System§7] §bDein Kontostand: §31000.0Coins");
		has(run("type Alice /money Bob"), "[to Alice] §7[§6System§7] §bBob's Kontostand: §31000.0Coins");
		// Without cb.admin.moneyother the name is ignored.
		has(run("type Bob /money Alice"), "[to Bob] §7[§6System§7] §bDein Kontostand: §31000.0Coins");
	}

	@Test
	void ecoSetsAddsAndRemoves() {
		run("join Admin op", "join Bob");
		// 50 set, plus 20, minus 5 gives 65.
		has(run("type Admin /eco set Bob 50", "type Admin /eco add Bob 20", "type Admin /eco remove Bob 5", "type Admin /money Bob"),
				"§aDu hast den Kontostand von §2Bob §aerfolgreich auf §250Coins §agesetzt!",
				"§aDu hast §2Bob §aerfolgreich §220Coins §ahinzugefügt!", "§aDu hast §2Bob §aerfolgreich §25Coins §aentfernt!",
				"§bBob's Kontostand: §365.0Coins");
		// "zehn" is no number, so the set is refused and the balance stays at 65.
		has(run("type Admin /eco set Bob zehn", "type Admin /money Bob"), "§4Ungültiger Betrag.", "§bBob's Kontostand: §365.0Coins");
	}

	@Test
	void payMovesCoinsOnlyWhenTheyAreThere() {
		run("join Alice op", "join Bob op");
		has(run("type Alice /pay Bob 300"), "[to Alice] §7[§6System§7] §aDu hast Bob 300Coins bezahlt!",
				"[to Bob] §7[§6System§7] §aAlice hat dir 300Coins gegeben!");
		// Alice holds 1000 - 300 = 700. Paying 701, paying herself, paying 0 and paying
		// Long.MIN_VALUE are each refused, so the balances stay at 700 and 1300.
		has(run("type Alice /pay Bob 701", "type Alice /pay Alice 5", "type Alice /pay Bob 0", "type Alice /pay Bob -9223372036854775808",
				"type Alice /money", "type Bob /money"),
				"§4Du hast zu wenig Geld.", "§4Du kannst dir selbst kein Geld zahlen.", "§4Bitte gib einen Betrag über 0 an.", "§4Ungültiger Betrag.",
				"[to Alice] §7[§6System§7] §bDein Kontostand: §3700.0Coins", "[to Bob] §7[§6System§7] §bDein Kontostand: §31300.0Coins");
	}

	@Test
	void warpsLeadBackToWhereTheyWereSet() {
		run("join Alice op", "tp Alice 10 70 -5", "type Alice /setup setWarp Markt", "tp Alice 0 64 0");
		has(run("type Alice /warp Markt"), "[Alice] teleported to world 10.0 70.0 -5.0",
				"§bDu bist nun am Warp-Punkt §3Markt§b!");
		// has needs the missing-warp message only once, so at least one of /spawn (no Spawn warp
		// yet) and /warp Nirgends must print it.
		has(run("type Alice /spawn", "type Alice /warp Nirgends"), "§cDiesen Warp-Punkt gibt es nicht!");
		// /spawn leads to the warp named Spawn that setWarp stores.
		has(run("tp Alice 1 80 2", "type Alice /setup setWarp Spawn", "tp Alice 0 64 0", "type Alice /spawn"),
				"[Alice] teleported to world 1.0 80.0 2.0", "§bDu bist nun am §3Spawn§b!");
	}

	@Test
	void balancesAndWarpsOutliveARestart() throws Exception {
		run("join Alice op", "tp Alice 10 70 -5", "type Alice /setup setWarp Markt", "type Alice /eco set Alice 42");
		// restart builds a new server without the cleanup in start(), so money.yml and the warps
		// are read back from the same folder.
		restart();
		has(run("join Alice op", "type Alice /money", "type Alice /warp Markt"), "§bDein Kontostand: §342.0Coins",
				"[Alice] teleported to world 10.0 70.0 -5.0");
	}
}
