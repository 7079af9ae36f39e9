/*
 * Echoes every command line a player enters, before the command runs, to each player in
 * Utils.cmdspy, tagged with the sender's name.
 */
package de.welveno.cb.listener;

import de.welveno.cb.utils.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener {

	@EventHandler
	public void on(PlayerCommandPreprocessEvent event) {

		Player player = event.getPlayer();

		for (Player all : Utils.cmdspy) {
			all.sendMessage("§7[§4CMDSpy§7] [§6" + player.getName() + "§7] §f" + event.getMessage());
		}

	}

}
