/*
 * Checks plugin startup and the shared parts: default config values, that the console is refused
 * by every player command, the Vault registration, reloading the prefix, the no-permission
 * message, and the API object. Reflection reaches the plugin's classes through the class loader
 * the server used for the plugin.
 */
package de.welveno.cb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.nio.charset.StandardCharsets;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class StartIT extends PluginServer {
	/**
	 * The console is expected to get exactly the "Du musst ein Spieler sein" line back from each
	 * of these commands.
	 */
	static final String[] COMMANDS = { "setup", "ItemRename", "warp", "spawn", "cbsystem", "money", "eco", "pay",
			"vanish", "tpa", "tpaccept", "tpdeny", "tpaall", "msg", "r", "heal", "broadcast", "fly", "ec", "invsee", "cc",
			"cmdspy" };

	@Test
	void enableWritesDefaultsRegistersCommandsAndHooksVault() throws Exception {
		// out has not been reset since start(), so it still holds the plugin's enable output.
		has(out.toString(StandardCharsets.UTF_8), "§7[§6System§7] Lade Welt 'world'", "§7[§6System§7] §f- Owner, 'rank.owner', '1'",
				"[CityBuildSystem] Vault found (priority=Highest)");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/CityBuild/config.yml"));
		assertEquals("&7[&6System&7] ", cfg.getString("prefix"));
		assertEquals(1000, cfg.getInt("startmoney"));
		assertEquals(65, cfg.getInt("motd.maxplayers"));
		assertEquals(true, cfg.getBoolean("join.showtitle"));
		// Both defaults are checked as strings in one assertion: tospawn false and forcegamemode
		// 0.
		assertEquals("false 0", cfg.getString("join.tospawn") + " " + cfg.getString("join.forcegamemode"));
		// The console runs each command and is told that it is no player; gamemode and gm answer it nothing.
		for (String command : COMMANDS) {
			// Comparing the whole output for equality also proves that each command prints nothing
			// else.
			assertEquals("§7[§6System§7] §cDu musst ein Spieler sein\n", run(command));
		}
		// gamemode and gm print nothing at all for the console.
		assertEquals("", run("gamemode 1") + run("gm 1"));
		Economy economy = server.getServicesManager().getRegistration(Economy.class).getProvider();
		// The provider registered with Vault is the same object as the plugin's static economy
		// field.
		assertSame(economy, main("economy"));
		assertEquals("de.welveno.cb.economy.VaultHook", economy.getClass().getName());
	}

	@Test
	void reloadUsesTheNewPrefixAtOnce() throws Exception {
		config("prefix", "&2[CB] ");
		// The file gets the new prefix before the reload, yet the first line still carries the old
		// one; the success line already shows "§2[CB] ".
		has(run("join Alice op", "type Alice /cbsystem reload"), "[to Alice] §7[§6System§7] Lade config.yml neu...",
				"[to Alice] §2[CB] §aDatei neu geladen!");
	}

	@Test
	void withoutPermissionThePermissionIsNamed() {
		has(run("join Bob", "type Bob /heal"), "[to Bob] §7[§6System§7] §cDir fehlt folgende Permission: §ecb.admin.heal");
	}

	@Test
	void apiHandsOutThePluginsOwnManagersAndBalances() throws Exception {
		run("join Alice op");
		// Classes are loaded through the plugin's own class loader, so the results can be compared
		// with the objects the server loaded.
		ClassLoader plugin = Bukkit.getPluginManager().getPlugin("CityBuildSystem").getClass().getClassLoader();
		Object api = plugin.loadClass("de.welveno.cb.CityBuildAPI.CityBuildAPI").getMethod("getAPI").invoke(null);
		assertSame(main("warpManager"), api.getClass().getMethod("getWarpManager").invoke(api));
		assertSame(main("money"), api.getClass().getMethod("getMoneyManager").invoke(api));
		assertEquals("§7[§6System§7] ", api.getClass().getMethod("getPrefix").invoke(api));
		assertEquals("§7[§6System§7] §cDir fehlt folgende Permission: §ecb.x",
				api.getClass().getMethod("getNoPerms", String.class).invoke(api, "cb.x"));
		Class<?> coinPlayer = plugin.loadClass("de.welveno.cb.economy.CoinPlayer");
		// getMoney returns a long, which reflection boxes, hence 1000L.
		assertEquals(1000L, coinPlayer.getMethod("getMoney", org.bukkit.entity.Player.class).invoke(null, Bukkit.getPlayer("Alice")));
	}
}
