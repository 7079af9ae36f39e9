// Stand-in for the Bukkit 1.8 server API.
package org.bukkit.plugin;

public enum ServicePriority {
	Lowest, Low, Normal, High, Highest
}
