/*
 * Opens an ender chest for a player with cb.ec. By default it is their own; with exactly one
 * argument plus cb.admin.ecother, it is an online target's.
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

public class EC implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.ec")) {
				
				// Without cb.admin.ecother, or with any other argument count, the else branch
				// opens the sender's own chest and ignores the arguments.
				if(args.length == 1 && p.hasPermission("cb.admin.ecother")) {
					Player target = Bukkit.getPlayer(args[0]);
					// Players in Utils.vanish get the same not-found reply as offline players,
					// which hides that they are online.
					if(target != null && !Utils.vanish.contains(target)) {
						// getEnderChest is the target's live inventory, so edits made in this view
						// change their chest.
						p.openInventory(target.getEnderChest());
						p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1.0F, 1.0F);
					} else {
						p.sendMessage(Main.prefix + "§4Dieser Spieler konnte nicht gefunden werden.");
					}
				} else {
					p.openInventory(p.getEnderChest());
					p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1.0F, 1.0F);
				}
				
			} else {
				p.sendMessage(Main.noPerms("cb.ec"));
			}
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
	}

}
