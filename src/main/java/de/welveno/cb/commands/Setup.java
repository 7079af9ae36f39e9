/*
 * Saves the sender's current position as a named warp through Main.warpManager, and requires
 * cb.admin.setup. Only the exact form "setwarp <name>", in any letter case, saves a warp. Any
 * other input shows the same two usage lines. Every path returns false.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.LocationString;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setup implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("cb.admin.setup")) {
				if(args.length == 2) {
					// The check ignores case, so "setWarp" as shown in the usage works.
					if(args[0].equalsIgnoreCase("setwarp")) {
						// The LocationString is filled from the player's location and then stored
						// under the name given as the second argument.
						LocationString loc = new LocationString();
						loc.byLocation(player.getLocation());
						Main.warpManager.setWarp(args[1], loc);
						player.sendMessage(Main.prefix + "§bDu hast den Warp-Punkt §3" + args[1] + " §berfolgreich gesetzt!");
					}else {
						player.sendMessage(Main.prefix + "§a/setup setWarp <Name>");
						player.sendMessage(Main.prefix + "§a/setup setWarp Spawn");
					}
				}else {
						player.sendMessage(Main.prefix + "§a/setup setWarp <Name>");
						player.sendMessage(Main.prefix + "§a/setup setWarp Spawn");
				}
			}else {
				player.sendMessage(Main.noPerms("cb.admin.setup"));
			}
		}else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
	}

}
