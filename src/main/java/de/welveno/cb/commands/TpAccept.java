/*
 * Accepts the pending teleport request stored for the executing player in Utils.tpa, whose value
 * is the requester. Utils.tpatype decides the direction: 0, written by Tpa, moves the requester to
 * the accepting player, while 1, written by Tpaall, moves the accepting player to the requester.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpAccept implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		if (sender instanceof Player) {

			Player player = (Player) sender;

			if (player.hasPermission("cb.tpaccept")) {
				if (Utils.tpa.containsKey(player)) {

					Player target = Utils.tpa.get(player);

					if (Utils.tpatype.get(player) == 0) {

						player.sendMessage(Main.prefix + "§aDu hast die Teleport-Anfrage angenommen!");
						target.sendMessage(Main.prefix + "§aDu wurdest zu " + player.getName() + " teleportiert!");
						target.teleport(player.getLocation());

					} else if (Utils.tpatype.get(player) == 1) {

						player.sendMessage(Main.prefix + "§aDu wurdest zu " + target.getName() + " teleportiert!");
						target.sendMessage(Main.prefix + "§a" + player.getName() + " hat deine Anfrage angenommen!");
						player.teleport(target.getLocation());

					}

					// Both entries are cleared after handling, even when the type is neither 0 nor
					// 1 and nobody moved, so each request can be answered only once.
					Utils.tpa.remove(player);
					Utils.tpatype.remove(player);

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
