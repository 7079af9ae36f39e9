/*
 * Teleports a player with cb.warp to the warp named by the single argument; any other argument
 * count prints the usage line.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		
		if(sender instanceof Player) {
			
			Player player = (Player) sender;
			
			if(player.hasPermission("cb.warp")) {
				
				if(args.length == 1) {
					
					// The argument is passed exactly as typed. An unknown name, or any other
					// exception during lookup or teleport, is reported as a nonexistent warp
					// point.
					try {

						player.teleport(Main.warpManager.getWarp(args[0]).toLocation());
						player.sendMessage(Main.prefix + "§bDu bist nun am Warp-Punkt §3" + args[0] + "§b!");
						
					} catch (Exception ex) {
						player.sendMessage(Main.prefix + "§cDiesen Warp-Punkt gibt es nicht!");
					}
					
				} else {
					player.sendMessage(Main.prefix + "§a/warp <Name>");
				}
				
			} else {
				player.sendMessage(Main.noPerms("cb.warp"));
			}
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		
		return false;
	}

}
