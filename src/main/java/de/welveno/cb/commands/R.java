package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class R implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("cb.r")) {
					if(Utils.msg.containsKey(player)) {
						Player target = Bukkit.getPlayer(Utils.msg.get(player).getName());
						if((target == null) || (Utils.vanish.contains(target))) {
							player.sendMessage(Main.prefix + "§4Dieser Spieler konnte nicht gefunden werden.");
							return false;
						}
						String msg = "";
						for(int i = 0; i < args.length; i++) {
							msg += args[i] + " ";
						}
						player.sendMessage("§7[§cIch §7-> §6" + target.getName() + "§7] §e" + msg);
						target.sendMessage("§7[§6" + player.getName() + " §7-> §cmir§7] §e" + msg);
						Utils.msg.put(target, player);
						target.playSound(target.getLocation(), Sound.ITEM_PICKUP, 1, 1);
					}else {
						player.sendMessage(Main.prefix + "§4Du kannst keinem Spieler antworten.");
					}
			}else {
				player.sendMessage(Main.noPerms("cb.r"));
			}
		}else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}
		return false;
		
	}

}
