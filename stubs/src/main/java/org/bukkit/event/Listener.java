// Stand-in for the Bukkit 1.8 server API.
package org.bukkit.event;

public interface Listener {
}
