/*
 * Toggles whether the sender is hidden from the players online at that moment. Utils.vanish is
 * shared state that records who is hidden, so each call takes the branch opposite to the last one.
 * A non-player or a player without cb.admin.vanish gets a message, and nothing changes.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles whether the sender is hidden from every online player. Membership in Utils.vanish
 * decides the state.
 */
public class Vanish implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.admin.vanish")) {
				
				// The set entry and the show or hide loop have to change together; if only one of
				// them changed, the next toggle would pick the wrong branch for what the others
				// see.
				if(Utils.vanish.contains(p)) {
					Utils.vanish.remove(p);
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.showPlayer(p);
					}
					p.sendMessage(Main.prefix + "§bDu bist nun wieder §3sichtbar.");
				} else {
					Utils.vanish.add(p);
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.hidePlayer(p);
					}
					p.sendMessage(Main.prefix + "§bDu bist nun §3unsichtbar.");
				}
				
			} else {
				p.sendMessage(Main.noPerms("cb.admin.vanish"));
			}
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
	}

}
