// Stand-in for the Bukkit 1.8 server API: an online player. Each change made to the player is printed as
// "[name] ...", each message the player receives as "[to name] ...". An op has every permission,
// any other player the ones given when they joined.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender implements OfflinePlayer {
	private final UUID uuid;
	private final boolean op;
	private final Set<String> permissions;
	private final Set<Player> hidden = new HashSet<>();
	private final Inventory inventory;
	private final Inventory enderChest;
	private Location location;
	private boolean allowFlight;
	private Scoreboard scoreboard = new Scoreboard();

	public Player(String name, boolean op, String[] permissions, Location location) {
		super(name);
		// The UUID that a server in offline mode gives the name.
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.op = op;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
		this.location = location;
		this.inventory = new Inventory(name + "'s inventory", 36);
		this.enderChest = new Inventory(name + "'s ender chest", 27);
	}

	private void print(String change) {
		System.out.println("[" + getName() + "] " + change);
	}

	public UUID getUniqueId() {
		return uuid;
	}

	@Override
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
		print("teleported to " + location);
	}

	public void setGameMode(GameMode mode) {
		print("game mode " + mode);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		print("flight " + (allowFlight ? "allowed" : "not allowed"));
	}

	public void setHealth(double health) {
		print("health " + health);
	}

	public void setFoodLevel(int food) {
		print("food " + food);
	}

	public void hidePlayer(Player other) {
		if (other != this && hidden.add(other)) {
			print("no longer sees " + other.getName());
		}
	}

	public void showPlayer(Player other) {
		if (hidden.remove(other)) {
			print("sees " + other.getName() + " again");
		}
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public void openInventory(Inventory inventory) {
		print("opened " + inventory);
	}

	public void updateInventory() {
	}

	/** The first slot of the inventory is the one in hand; an empty hand holds air. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item != null ? item : new ItemStack(Material.AIR);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
