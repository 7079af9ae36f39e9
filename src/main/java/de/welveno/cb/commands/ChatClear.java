/*
 * Pushes old chat out of view for everyone by broadcasting 150 empty lines, then names the player
 * who cleared it.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClear implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.admin.cc")) {
			

				for(int i = 0; i < 150; i++) {
					Bukkit.broadcastMessage("");
				}
				Bukkit.broadcastMessage(Main.prefix + "§aDer Chat wurde von §e" + p.getName() + " §ageleert.");
			} else {
				p.sendMessage(Main.noPerms("cb.admin.cc"));
			}
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		// Returning false makes Bukkit also send the command's usage text from plugin.yml to the
		// sender.
		return false;
	}

}
