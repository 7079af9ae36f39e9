/*
 * Declines the pending teleport request stored for the executing player, drops it from Utils.tpa
 * and Utils.tpatype, and tells both sides; it checks the same cb.tpaccept permission as accepting.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpDeny implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		if (sender instanceof Player) {

			Player player = (Player) sender;

			if (player.hasPermission("cb.tpaccept")) {

				if (Utils.tpa.containsKey(player)) {

					Player target = Utils.tpa.get(player);

					// The requester is read before the entries are removed, and once they are gone
					// a later /tpaccept finds no request.
					Utils.tpa.remove(player);
					Utils.tpatype.remove(player);

					target.sendMessage(Main.prefix + "§c" + player.getName() + " hat deine Anfrage abgelehnt.");
					player.sendMessage(Main.prefix + "§cDu hast " + target.getName() + "'s abgelehnt!");

				} else {
					player.sendMessage(Main.prefix + "§4Du hast keine Ausstehende Anfrage.");
				}
			} else {
				player.sendMessage(Main.noPerms("cb.tpaccept"));
			}

		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}

		return false;
	}

}
