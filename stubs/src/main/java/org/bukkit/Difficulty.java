// Stand-in for the Bukkit 1.8 server API.
package org.bukkit;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	public int getValue() {
		return ordinal();
	}
}
