/*
 * Shows a coin balance, either the sender's or another online player's, and requires cb.money.
 * Account existence is checked through CoinPlayer.exists. The shown amount is read by name from
 * Main.economy.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.economy.CoinPlayer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MoneyCMD implements CommandExecutor {
	
	/**
	 * Silences deprecation warnings for calls in this method.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("cb.money")) {
				// A single argument only counts if the sender also has cb.admin.moneyother.
				// Without it, "/money Name" falls through and shows the sender's own balance.
				if((args.length == 1) && (player.hasPermission("cb.admin.moneyother"))) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
						if(CoinPlayer.exists(target)) {
							// The balance and the plural currency name are joined with no space
							// between them.
							player.sendMessage(Main.prefix + "§b" + target.getName() + "'s Kontostand: " + "§3" + Main.economy.getBalance(target.getName()) + Main.economy.currencyNamePlural());
						}else {
							player.sendMessage(Main.prefix + "§4Dieses Konto konnte nicht gefunden werden.");
						}
					}else {
						player.sendMessage(Main.prefix + "§4Dieser Spieler konnte nicht gefunden werden.");
					}
				}else {
					if(CoinPlayer.exists(player)) {
						player.sendMessage(Main.prefix + "§bDein Kontostand: " + "§3" + Main.economy.getBalance(player.getName()) + Main.economy.currencyNamePlural());
					}else {
						player.sendMessage(Main.prefix + "§4Dein Konto konnte nicht gefunden werden.");
					}
				}
			}else {
				player.sendMessage(Main.noPerms("cb.money"));
			}
		}else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
		
	}

}
