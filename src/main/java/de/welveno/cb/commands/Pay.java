/*
 * Moves coins from the sender to another online player, and requires cb.pay and exactly two
 * arguments. The amount is checked in order: the target must exist, the amount must parse, the
 * target must not be the sender, and the amount must not be 0. After that, a negative value is
 * turned positive. The transfer then happens only if the sender's CoinPlayer balance covers it.
 * Early rejections return true, while the normal path returns false.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.economy.CoinPlayer;
import de.welveno.cb.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Pay implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("cb.pay")) {
					if(args.length == 2) {
						String playername = args[0];
						String amountString = args[1];
	
						long amount = 0;
	
						Player target = Bukkit.getPlayer(playername);
						// Vanished players get the same not-found reply as offline ones.
						if(target == null || Utils.vanish.contains(target)) {
							player.sendMessage(Main.prefix + "§4Dieser Spieler konnte nicht gefunden werden.");
							return true;
						}
	
						try {
							// Decimals and values outside the long range fail here, and so does the
							// lowest long, whose absolute value is outside it. For example, "1.5" or
							// "99999999999999999999" give the invalid-amount message.
							amount = Long.parseLong(amountString);
							if(amount == Long.MIN_VALUE) throw new NumberFormatException();
						} catch(NumberFormatException ex) {
							player.sendMessage(Main.prefix + "§4Ungültiger Betrag.");
							return true;
						}
	
						// Self-payment is rejected only after the amount has parsed, so "/pay self
						// abc" reports an invalid amount instead.
						if(target == player) {
							player.sendMessage(Main.prefix + "§4Du kannst dir selbst kein Geld zahlen.");
							return true;
						}
	
						if(amount == 0) {
							player.sendMessage(Main.prefix + "§4Bitte gib einen Betrag über 0 an.");
						return true;
						}
	
						// The amount's sign is dropped, so "-50" pays 50 just like "50".
						if(amount < 0) amount = amount * -1;
						
						// The sender needs at least the amount. For example, with 100 coins,
						// paying 100 succeeds and paying 101 fails.
						if(CoinPlayer.getMoney(player) >= amount) {
							// The coins are taken from the sender before the target is credited.
							// Both amounts use CoinPlayer, while the messages use Main.economy for
							// the currency name.
							CoinPlayer.removeMoney(player, amount);
							CoinPlayer.addMoney(target, amount);
							player.sendMessage(Main.prefix + "§aDu hast " + target.getName() + " " + amount + Main.economy.currencyNamePlural() + " bezahlt!");
							target.sendMessage(Main.prefix + "§a" + player.getName() + " hat dir " + amount + Main.economy.currencyNamePlural() + " gegeben!");
						} else {
							player.sendMessage(Main.prefix + "§4Du hast zu wenig Geld.");
						}
	
					} else {
						player.sendMessage(Main.prefix + "/pay <Spieler> <Betrag>");
					}
			}else {
				player.sendMessage(Main.noPerms("cb.pay"));
			}
		}else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
		
	}

}
