/*
 * Static helpers over the Main.money store, keyed by each player's UUID string. Adding and
 * removing read the balance and write the result back; for example, 100 plus 50 stores 150.
 */
package de.welveno.cb.economy;

import de.welveno.cb.Main;

import org.bukkit.entity.Player;

public class CoinPlayer {

	public static long getMoney(Player p) {
		return Main.money.get(p.getUniqueId().toString());
	}
	
	public static boolean exists(Player p) {
		return Main.money.exists(p.getUniqueId().toString());
	}

	public static void setMoney(Player p, long amount) {
		Main.money.set(p.getUniqueId().toString(), amount);
	}

	public static void addMoney(Player p, long amount) {
		setMoney(p, getMoney(p) + amount);
	}

	public static void removeMoney(Player p, long amount) {
		setMoney(p, getMoney(p) - amount);
	}

}
