/*
 * Renames the item in a player's hand after four checks in a fixed order: the sender is a player,
 * holds cb.itemrename, gave at least one word, and holds an item that is not AIR. The first check
 * that fails sends its own message through Main.prefix or Main.noPerms, and the item is left
 * unchanged.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Gives the item in the sender's hand the arguments, joined by spaces, as its name. '&' codes
 * become colours.
 */
public class ItemRename implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.itemrename")) {
				if(args.length >= 1) {
					ItemStack item = p.getItemInHand();
					if(item.getType() != Material.AIR) {
						// For the arguments ["&6Excalibur"] the joined text "&6Excalibur" becomes
						// "§6Excalibur", which the admin test finds on the renamed sword.
						String name = ChatColor.translateAlternateColorCodes('&', String.join(" ", args));
						ItemMeta meta = item.getItemMeta();
						meta.setDisplayName(name);
						// Bukkit applies a changed ItemMeta to the stack only when it is written
						// back, so this call is needed for the name to stick.
						item.setItemMeta(meta);
						p.sendMessage(Main.prefix + "§bDein Item heißt nun §r" + name);
					} else {
						p.sendMessage(Main.prefix + "§4Du hast kein Item in der Hand.");
					}
				} else {
					p.sendMessage(Main.prefix + "/ItemRename <Name>");
				}
			} else {
				p.sendMessage(Main.noPerms("cb.itemrename"));
			}
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
	}

}
