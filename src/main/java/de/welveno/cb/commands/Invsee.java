/*
 * Opens a named online player's inventory in the sender's view and plays a chest sound to the
 * sender. It requires the permission cb.admin.invsee and exactly one argument. Vanished players
 * count as not found.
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

public class Invsee implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("cb.admin.invsee")) {
					if(args.length == 1) {
						Player target = Bukkit.getPlayer(args[0]);
						if((target != null) && (!Utils.vanish.contains(target))) {
							// The target's own PlayerInventory is opened, not a copy, so moving
							// items in this view changes the target's items.
							player.openInventory(target.getInventory());
							player.updateInventory();
							// player.playSound plays only for the viewer, at the viewer's
							// location.
							player.playSound(player.getLocation(), Sound.CHEST_OPEN, 1, 1);
						}else {
							player.sendMessage(Main.prefix + "§4Dieser Spieler konnte nicht gefunden werden.");
						}
					}else {
						player.sendMessage(Main.prefix + "/invsee <Spieler>");
					}
			}else {
				player.sendMessage(Main.noPerms("cb.admin.invsee"));
			}
		}else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
		
	}

}
