/*
 * Lets a player with cb.admin.cbsystem reload config.yml through /cbsystem reload; any other
 * argument form gets the usage line.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CBSystem implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;

			  if(p.hasPermission("cb.admin.cbsystem")) {
				 if(args.length == 1) {
					 // Only Main.loadConfig runs, so the prefix and main config are refreshed
					 // while the warp, money and scoreboard configs stay as loaded.
					 if(args[0].equalsIgnoreCase("reload")) {
						 p.sendMessage(Main.prefix + "Lade config.yml neu...");
						 Main.loadConfig();
						 // Main.prefix is read after the reload, so a changed prefix already shows
						 // here.
						 p.sendMessage(Main.prefix + "§aDatei neu geladen!");
					 } else {
						 p.sendMessage(Main.prefix + "§a/cbsystem reload");
					 }
				 } else {
					 p.sendMessage(Main.prefix + "§a/cbsystem reload");
				 }
				 
			  } else {
				  p.sendMessage(Main.noPerms("cb.admin.cbsystem"));
			  }
			
		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return true;
	}

}
