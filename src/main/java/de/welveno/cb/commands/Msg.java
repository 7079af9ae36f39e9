/*
 * Sends a private message to an online player and records the sender so that the recipient can
 * reply with R. The player must have cb.msg and give a name plus at least one word of text.
 * Vanished players count as not found.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Msg implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("cb.msg")) {
					if(args.length >= 2) {
						Player target = Bukkit.getPlayer(args[0]);
						// Returns early, so nothing is sent and nothing is recorded in Utils.msg.
						if((target == null) || (Utils.vanish.contains(target))) {
							player.sendMessage(Main.prefix + "§4Dieser Spieler konnte nicht gefunden werden.");
							return false;
						}
						String msg = "";
						// Joins every word after the name, each followed by a space. For example,
						// "/msg Alex hi there" gives "hi there ".
						for(int i = 1; i < args.length; i++) {
							msg += args[i] + " ";
						}
						player.sendMessage("§7[§cIch §7-> §6" + target.getName() + "§7] §e" + msg);
						target.sendMessage("§7[§6" + player.getName() + " §7-> §cmir§7] §e" + msg);
						// Maps the recipient to this sender and overwrites any earlier entry, so a
						// reply goes to whoever wrote last.
						Utils.msg.put(target, player);
						target.playSound(target.getLocation(), Sound.ITEM_PICKUP, 1, 1);
						
					}else {
						player.sendMessage(Main.prefix + "/msg <Spieler> <Nachricht>");
					}
			}else {
				player.sendMessage(Main.noPerms("cb.msg"));
			}
		}else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
		
	}

}
