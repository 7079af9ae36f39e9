/*
 * Fills the server-list response with a two-line MOTD from config and a max-players figure. That
 * figure changes only what the list shows, not the real join limit.
 */
package de.welveno.cb.listener;

import de.welveno.cb.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class PingListener implements Listener {

	@EventHandler
	public void on(ServerListPingEvent event) {

		String motd1 = Main.color("motd.firstline");
		String motd2 = Main.color("motd.secondline");

		int slots = Main.cfg.getInt("motd.maxplayers");

		event.setMaxPlayers(slots);
		event.setMotd(motd1 + "\n" + motd2);

	}

}
