/*
 * Toggles whether the sending player is in the shared static Utils.cmdspy collection; this
 * requires cb.admin.spy.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDSpy implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.admin.spy")) {
				
				// Membership is the only state: a second call removes the player again. Console
				// senders are refused.
				if(Utils.cmdspy.contains(p)) {
					Utils.cmdspy.remove(p);
					p.sendMessage(Main.prefix + "§bDu hast Command-Spy §3deaktiviert.");
				} else {
					Utils.cmdspy.add(p);
					p.sendMessage(Main.prefix + "§bDu hast Command-Spy §3aktiviert.");
				}
				
			} else {
				p.sendMessage(Main.noPerms("cb.admin.spy"));
			}
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return true;
	}

}
