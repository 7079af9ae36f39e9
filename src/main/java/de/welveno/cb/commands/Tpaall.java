/*
 * Lets a player with cb.admin.tpaall send a here-request to every other online player at once.
 * Each receiver gets an entry in Utils.tpa pointing back at the sender with type 1, so accepting
 * moves the receiver to the sender.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpaall implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		
		if(sender instanceof Player) {
			
			Player player = (Player) sender;
			
			if(player.hasPermission("cb.admin.tpaall")) {
				
				player.sendMessage(Main.prefix + "§aDu hast allen Spielern eine TPA-Here Anfrage gesendet!");
				
				for(Player all : Bukkit.getOnlinePlayers()) {
					
					if(all != player) {
						
						all.sendMessage(Main.prefix + "§a" + player.getName() + " fragt, ob du dich zu ihm teleportieren möchtest.");
						
						// Any request a receiver already had pending is overwritten by this one.
						Utils.tpa.put(all, player);
						Utils.tpatype.put(all, 1);
						
					}
					
				}
				
			} else {
				player.sendMessage(Main.noPerms("cb.admin.tpaall"));
			}
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		
		return false;
	}

}
