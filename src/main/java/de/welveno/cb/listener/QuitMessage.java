/*
 * Replaces the quit broadcast with the configured quitmessage text, with %player% swapped for the
 * leaving player's name.
 */
package de.welveno.cb.listener;

import de.welveno.cb.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitMessage implements Listener {

	@EventHandler
	public void on(PlayerQuitEvent event) {
		
		Player player = event.getPlayer();
		
		event.setQuitMessage(Main.color("quitmessage").replaceAll("%player%", player.getName()));
		
	}
	
}
