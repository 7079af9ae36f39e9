/*
 * Handles the spawn command: a player holding cb.spawn is teleported to the warp stored as
 * "Spawn". Players without the permission and non-player senders only get a message.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		
		if(sender instanceof Player) {
			
			Player player = (Player) sender;
			
			if(player.hasPermission("cb.spawn")) {
				
				// Any exception thrown while looking up, converting or teleporting to the warp is
				// reported as the warp not existing.
				try {
					
					player.teleport(Main.warpManager.getWarp("Spawn").toLocation());
					player.sendMessage(Main.prefix + "§bDu bist nun am §3Spawn§b!");
					
				} catch (Exception ex) {
					player.sendMessage(Main.prefix + "§cDiesen Warp-Punkt gibt es nicht!");
				}
				
			} else {
				player.sendMessage(Main.noPerms("cb.spawn"));
			}
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		
		return false;
	}

}
