// Stand-in for the Bukkit 1.8 server API: a few item types, for the console's give.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, STONE
}
