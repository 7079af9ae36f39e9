// Stand-in for the Minecraft server (CraftBukkit 1.8). It loads the plugin jars in plugins/, keeps
// one world and the online players, fires their events and runs their commands. Everything that
// a player, the console or everyone receives goes to standard output. Its console reads lines
// from standard input; the tests drive the same console() calls.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Unlike Bukkit, where Server is an interface, this is a concrete class that the tests construct.
 */
public class Server {
	private static final String HELP = "Console: join <name> [op | <permission> ...], type <name> <chat line or /command>,"
			+ " quit <name>, ping, tp <name> <x> <y> <z>, give <name> <item>, stop; any other line is a command of the console.";
	final World world = new World("world");
	final List<Player> players = new ArrayList<>();
	final CommandSender console = new CommandSender("CONSOLE");
	final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();

	public Server() {
		// Each new Server replaces the static one, whereas Bukkit.setServer throws when a server
		// is already set.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public void start() throws Exception {
		pluginManager.loadPlugins(new File("plugins"));
		System.out.println(HELP);
	}

	public void stop() {
		pluginManager.disablePlugins();
	}

	/** Runs one console line; false for stop. */
	public boolean console(String line) {
		String[] words = line.trim().split(" ", 3);
		Player player = words.length > 1 ? Bukkit.getPlayer(words[1]) : null;
		if (player == null && Arrays.asList("type", "quit", "tp", "give").contains(words[0])) {
			System.out.println("No player online by that name");
			return true;
		}
		switch (words[0]) {
		case "join":
			join(words[1], words.length > 2 ? words[2].split(" ") : new String[0]);
			break;
		case "type":
			type(player, words[2]);
			break;
		case "quit":
			quit(player);
			break;
		case "ping":
			ping();
			break;
		case "tp":
			String[] xyz = words[2].split(" ");
			player.teleport(new Location(world, Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]), 0, 0));
			break;
		case "give":
			player.getInventory().setItem(0, new ItemStack(Material.valueOf(words[2].toUpperCase())));
			System.out.println("[" + player.getName() + "] holds " + player.getItemInHand());
			break;
		case "stop":
			return false;
		default:
			dispatch(console, line.trim());
		}
		return true;
	}

	private void join(String name, String[] permissions) {
		boolean op = permissions.length == 1 && permissions[0].equals("op");
		Player player = new CraftPlayer(name, op, permissions, new Location(world, 0, 64, 0, 0, 0));
		players.add(player);
		System.out.println(name + " joined (" + (op ? "op" : "permissions " + Arrays.toString(permissions)) + ")");
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			Bukkit.broadcastMessage(event.getJoinMessage());
		}
	}

	private void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(player);
		if (event.getQuitMessage() != null) {
			Bukkit.broadcastMessage(event.getQuitMessage());
		}
	}

	/** A line typed into the chat: a command when it starts with a slash. */
	private void type(Player player, String line) {
		if (line.startsWith("/")) {
			// A cancelled or rewritten preprocess event is ignored here, unlike CraftBukkit, which
			// then skips the command or runs the new line.
			pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, line));
			dispatch(player, line.substring(1));
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
			pluginManager.callEvent(event);
			// The line is formatted with getName, where CraftBukkit passes the player's display
			// name to the format.
			System.out.println("[chat] " + String.format(event.getFormat(), player.getName(), event.getMessage()));
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = pluginManager.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private void ping() {
		// The motd and a maximum of 20 are fixed here, where a real server takes them from its
		// settings.
		ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", 20);
		pluginManager.callEvent(event);
		System.out.println("[server list] " + event.getMotd().replace("\n", " | ") + " (" + players.size() + "/" + event.getMaxPlayers() + ")");
	}

	/** Reads the console from standard input and ticks every 50 ms; the end of input stops it. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.start();
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		for (boolean running = true; running;) {
			String line = lines.poll(50, TimeUnit.MILLISECONDS);
			server.scheduler.tick();
			try {
				running = line == null || line.trim().isEmpty() || server.console(line);
			} catch (RuntimeException e) {
				System.out.println("Could not run \"" + line + "\": " + e);
			}
		}
		server.stop();
	}
}
