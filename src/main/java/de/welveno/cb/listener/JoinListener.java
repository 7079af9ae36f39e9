/*
 * Prepares each joining player by setting the configured join message, building the scoreboard and
 * sending the tab header and footer. It can also show a title, move the player to the "Spawn" warp
 * and force the configured game mode a few ticks later. It gives unknown players a starting
 * balance, reports the balance, and hides vanished players from the newcomer.
 */
package de.welveno.cb.listener;

import de.welveno.cb.Main;
import de.welveno.cb.economy.CoinPlayer;
import de.welveno.cb.utils.Utils;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.ChatMessage;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	@EventHandler(priority = EventPriority.HIGHEST)
	public void on(PlayerJoinEvent event) {

		final Player player = event.getPlayer();

		// Text from config is read through Main.color, and %player% is replaced with the joining
		// player's name.
		event.setJoinMessage(Main.color("joinmessage").replaceAll("%player%", player.getName()));

		Main.playerBoard.createBoard(player);
		sendTab(player);

		if (Main.cfg.getBoolean("join.showtitle")) {

			String title = Main.color("join.title");
			String subtitle = Main.color("join.subtitle");

			Main.sendTitle(player, title);
			Main.sendSubTitle(player, subtitle);

		}

		if (Main.cfg.getBoolean("join.tospawn")) {

			try {

				player.teleport(Main.warpManager.getWarp("Spawn").toLocation());

			} catch (Exception ex) {
				player.sendMessage(Main.prefix + "§4Du konntest nicht zum Spawn teleportiert werden.");
			}

		}

		final int gm = Main.cfg.getInt("join.forcegamemode");

		// The block runs on the main thread 4 ticks after the join, after this handler has
		// finished.
		Bukkit.getScheduler().runTaskLater(Main.plugin(), new Runnable() {

			@Override
			public void run() {

				// Values 0 to 3 map to survival, creative, adventure and spectator; any other
				// value, such as -1, leaves the game mode unchanged.
				switch (gm) {
				case 0:
					player.setGameMode(GameMode.SURVIVAL);
					break;
				case 1:
					player.setGameMode(GameMode.CREATIVE);
					break;
				case 2:
					player.setGameMode(GameMode.ADVENTURE);
					break;
				case 3:
					player.setGameMode(GameMode.SPECTATOR);
					break;
				default:
					break;
				}

				player.updateInventory();

			}

		}, 4L);

		// Only players without an entry get the start money, so rejoining keeps the balance.
		if (!CoinPlayer.exists(player)) {
			CoinPlayer.setMoney(player, Main.cfg.getLong("startmoney"));
		}

		player.sendMessage(Main.prefix + "§bDein Kontostand: §3" + CoinPlayer.getMoney(player)
				+ Main.economy.currencyNamePlural());

		for (Player all : Utils.vanish) {
			player.hidePlayer(all);
		}

	}

	public void sendTab(Player player) {

		String head = Main.color("tablist.header");
		String foot = Main.color("tablist.footer");

		ChatMessage headerMessage = new ChatMessage(head);
		ChatMessage footerMessage = new ChatMessage(foot);

		PacketPlayOutPlayerListHeaderFooter tablist = new PacketPlayOutPlayerListHeaderFooter();

		try {

			// Header and footer are written into the packet's fields "a" and "b" by reflection;
			// those names belong to the v1_8_R3 server internals. On failure the stack trace is
			// printed and the packet is still sent.
			Field headerField = tablist.getClass().getDeclaredField("a");
			headerField.setAccessible(true);
			headerField.set(tablist, headerMessage);
			headerField.setAccessible(false);

			Field footerField = tablist.getClass().getDeclaredField("b");
			footerField.setAccessible(true);
			footerField.set(tablist, footerMessage);
			footerField.setAccessible(false);

		} catch (Exception e) {
			e.printStackTrace();
		}

		CraftPlayer cp = (CraftPlayer) player;
		cp.getHandle().playerConnection.sendPacket(tablist);

	}

}
