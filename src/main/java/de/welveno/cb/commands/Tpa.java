/*
 * Sends a teleport request from the executing player to one named online player. The request is
 * stored with the target as key, the sender as value and type 0. TpAccept reads it to move the
 * sender to the target, and TpDeny discards it.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;
import de.welveno.cb.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpa implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		if (sender instanceof Player) {

			Player player = (Player) sender;

			if (player.hasPermission("cb.tpa")) {

				if (args.length == 1) {

					Player target = Bukkit.getPlayer(args[0]);

					// Vanished players get the same not-found message as absent ones, so the
					// request cannot reveal them.
					if (target != null && !Utils.vanish.contains(target)) {

						// A target holds only one pending request, so a new one replaces the
						// earlier sender.
						Utils.tpa.put(target, player);
						Utils.tpatype.put(target, 0);

						player.sendMessage(Main.prefix + "§aDu hast " + target.getName() + " eine Teleport-Anfrage gesendet!");
						target.sendMessage(Main.prefix + "§a" + player.getName()
								+ " fragt, ob er sich zu dir teleportieren darf.");
						target.sendMessage(Main.prefix + "§a/tpaccept zum annehmen");
						target.sendMessage(Main.prefix + "§a/tpdeny zum ablehnen");

					} else {
						player.sendMessage(Main.prefix + "§4Dieser Spieler konnte nicht gefunden werden.");
					}

				} else {
					player.sendMessage(Main.prefix + "/tpa <Spieler>");
				}

			} else {
				player.sendMessage(Main.noPerms("cb.tpa"));
			}

		} else {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein");
		}

		return false;
	}

}
