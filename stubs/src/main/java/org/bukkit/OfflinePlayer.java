// Stand-in for the Bukkit 1.8 server API.
package org.bukkit;

public interface OfflinePlayer {
	String getName();
}
