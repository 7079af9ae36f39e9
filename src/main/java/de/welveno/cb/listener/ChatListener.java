/*
 * Rewrites each chat line into the player's team prefix, name and message, with & color codes for
 * holders of cb.colorchat.
 */
package de.welveno.cb.listener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler(priority = EventPriority.HIGHEST)
	public void on(AsyncPlayerChatEvent event) {

		Player player = event.getPlayer();

		// The message becomes part of the format string, which Bukkit runs through String.format,
		// so each % is doubled to stay literal. For example, "50%" becomes "50%%" and prints as
		// "50%".
		event.setMessage(event.getMessage().replaceAll("%", "%%"));

		if (player.hasPermission("cb.colorchat")) {
			event.setMessage(ChatColor.translateAlternateColorCodes('&', event.getMessage()));
		}

		event.setFormat(
				player.getScoreboard().getPlayerTeam(Bukkit.getOfflinePlayer(player.getUniqueId())).getPrefix()
						+ player.getName() + " §8: §7" + event.getMessage());

	}

}
