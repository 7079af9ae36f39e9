/*
 * Holds per-player state shared across the plugin in static maps and lists keyed by Player
 * objects. Nothing in this class adds or removes entries.
 */
package de.welveno.cb.utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.entity.Player;

public class Utils {
	public static HashMap<Player, Player> tpa = new HashMap<>();
	public static HashMap<Player, Integer> tpatype = new HashMap<>();
	public static HashMap<Player, Player> msg = new HashMap<>();
	public static ArrayList<Player> vanish = new ArrayList<>();
	public static ArrayList<Player> cmdspy = new ArrayList<>();
}
