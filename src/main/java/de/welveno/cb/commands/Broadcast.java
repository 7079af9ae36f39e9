/*
 * Broadcasts an admin message to all players, framed by struck-through dark gray lines with two
 * blank lines on each side, and only when a player with cb.admin.broadcast sends it.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.admin.broadcast")) {
				
				if(args.length >= 1) {
					String msg = "";
					// Joins every argument with a trailing space, so 'Sale' and '&atoday' become
					// 'Sale &atoday ' before the '&' codes are translated.
					for(int i = 0; i < args.length; i++) {
						msg = msg + args[i] + " ";
					}
					Bukkit.broadcastMessage("§8§m----------------------------------------");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§8§m----------------------------------------");
				} else {
					p.sendMessage(Main.prefix + "/broadcast <Nachricht>");
				}
				
			} else {
				p.sendMessage(Main.noPerms("cb.admin.broadcast"));
			}
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		// Always true, so Bukkit never adds the command's usage text.
		return true;
	}

}
