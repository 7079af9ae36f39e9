package de.welveno.cb.economy;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;

/**
 * The coin economy as Vault's Economy, registered by Main.hook for other plugins.
 */
public class VaultHook implements Economy {

	@Override
	public String currencyNamePlural() {
		return "Coins";
	}

	/**
	 * The coins of an online player, read through CoinPlayer.
	 */
	@Override
	public double getBalance(String playerName) {
		return CoinPlayer.getMoney(Bukkit.getPlayer(playerName));
	}

}
