// Stand-in for CraftBukkit v1_8_R3: the player as the server holds it, with its connection.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, boolean op, String[] permissions, Location location) {
		super(name, op, permissions, location);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
