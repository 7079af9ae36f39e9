// Stand-in for the Bukkit 1.8 server API: the sounds that the plugin plays; the stand-in plays none.
package org.bukkit;

public enum Sound {
	CHEST_OPEN, ITEM_PICKUP
}
