/*
 * Restores health and food to 20 for the sender, or for one named online player, and requires the
 * permission cb.admin.heal. Any argument count other than exactly one heals the sender.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("cb.admin.heal")) {
					// Only exactly one argument targets another player, so "/heal a b" heals the
					// sender.
					if(args.length == 1) {
						Player target = Bukkit.getPlayer(args[0]);
						// An offline or vanished target gets no message at all.
						if((target != null) && (!Utils.vanish.contains(target))) {
							// Health and food level are both set to the fixed value 20.
							target.setHealth(20);
							target.setFoodLevel(20);
							player.sendMessage(Main.prefix + "§3" + target.getName() + " §bwurde erfolgreich §3geheilt.");
						}
					}else {
						player.setHealth(20);
						player.setFoodLevel(20);
						player.sendMessage(Main.prefix + "§bDu wurdest erfolgreich §3geheilt.");
					}
			}else {
				player.sendMessage(Main.noPerms("cb.admin.heal"));
			}
		}else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
		
	}

}
