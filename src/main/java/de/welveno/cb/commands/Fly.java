/*
 * Toggles flight permission (allowFlight) for the sender, or for one named online player, and
 * requires the permission cb.admin.fly. Players in Utils.vanish count as not found, so their
 * flight cannot be changed here. Every path ends by returning false.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("cb.admin.fly")) {
					if(args.length == 0) {
						// The current allowFlight flag is read and inverted. For example, a player
						// who may fly is set to false and gets the deactivated message.
						if(player.getAllowFlight()) {
							player.setAllowFlight(false);
							player.sendMessage(Main.prefix + "§bDein Flugmodus wurde §3deaktiviert.");
						}else {
							player.setAllowFlight(true);
							player.sendMessage(Main.prefix + "§bDein Flugmodus wurde §3aktiviert.");
						}
					}else if(args.length == 1) {
						Player target = Bukkit.getPlayer(args[0]);
						// A vanished target gets the same not-found reply as an offline name.
						if((target != null) && (!Utils.vanish.contains(target))) {
							if(target.getAllowFlight()) {
								target.setAllowFlight(false);
								player.sendMessage(Main.prefix + "§bDer Flugmodus von §3" + target.getName() + " §bwurde §3deaktiviert.");
							}else {
								target.setAllowFlight(true);
								player.sendMessage(Main.prefix + "§bDer Flugmodus von §3" + target.getName() + " §bwurde §3aktiviert.");
							}
						}else {
							player.sendMessage(Main.prefix + "§4Dieser Spieler konnte nicht gefunden werden.");
						}
					}else {
						player.sendMessage(Main.prefix + "/fly [Spieler]");
					}
			}else {
				player.sendMessage(Main.noPerms("cb.admin.fly"));
			}
		}else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
		
	}

}
