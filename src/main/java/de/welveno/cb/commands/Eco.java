/*
 * Handles /eco set|add|remove <player> <amount> for players with cb.admin.eco. It changes an
 * online target's balance through CoinPlayer and echoes the amount together with the Vault
 * currency's plural name.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.economy.CoinPlayer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Eco implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.admin.eco")) {
				if(args.length == 3) {
				   String subCommand = args[0];
				   String playername = args[1];
				   String amountString = args[2];
				   long amount = 0;
				   
				   // Target and amount are checked before the subcommand, so '/eco foo Nobody 5'
				   // reports the unknown player rather than the usage line.
				   Player target = Bukkit.getPlayer(playername);
				   if(target == null) {
					   p.sendMessage(Main.prefix + "§4Dieser Spieler konnte nicht gefunden werden.");
					   return true;
				   }
				   try {
					   // parseLong accepts a sign and whole numbers only: '-50' parses to -50,
					   // while '2.5' or '1e3' reach the invalid-amount message.
					   amount = Long.parseLong(amountString);
				   } catch(NumberFormatException ex) {
					   p.sendMessage(Main.prefix + "§4Ungültiger Betrag.");
					   return true;
				   }
				   
				   if(subCommand.equalsIgnoreCase("set")) {
					   CoinPlayer.setMoney(target, amount);
					   // The amount is joined directly to currencyNamePlural; for example, 250
					   // with a plural name 'Coins' gives '250Coins'.
					   p.sendMessage(Main.prefix + "§aDu hast den Kontostand von §2" + target.getName() + " §aerfolgreich auf §2" + amount + Main.economy.currencyNamePlural() + " §agesetzt!");     
				   } else if(subCommand.equalsIgnoreCase("add")) {
					   CoinPlayer.addMoney(target, amount);
					   p.sendMessage(Main.prefix + "§aDu hast §2" + target.getName() + " §aerfolgreich §2" + amount + Main.economy.currencyNamePlural() + " §ahinzugefügt!");     
				   } else if(subCommand.equalsIgnoreCase("remove")) {
					   CoinPlayer.removeMoney(target, amount);
					   p.sendMessage(Main.prefix + "§aDu hast §2" + target.getName() + " §aerfolgreich §2" + amount + Main.economy.currencyNamePlural() + " §aentfernt!");     
				   } else {
					   p.sendMessage(Main.prefix + "/eco <set/remove/add> <Spieler> <Betrag>");
				   }
				   
				} else {
					p.sendMessage(Main.prefix + "/eco <set/remove/add> <Spieler> <Betrag>");
				}
			} else {
				p.sendMessage(Main.noPerms("cb.admin.eco"));
			}
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		
		// Every path reaching here returns false, so Bukkit also sends the plugin.yml usage after
		// the reply; the early returns above use true, so no usage follows them.
		return false;
	}

}
