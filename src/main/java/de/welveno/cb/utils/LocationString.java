package de.welveno.cb.utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;

/**
 * A location as one line for warps.yml: "world;x;y;z;yaw;pitch".
 */
public class LocationString {
	private String world;
	private double x, y, z;
	private float yaw, pitch;
	
	public void byLocation(Location loc){
		world = loc.getWorld().getName();
		x = loc.getX();
		y = loc.getY();
		z = loc.getZ();
		yaw = loc.getYaw();
		pitch = loc.getPitch();
	}
	
	/**
	 * A null string, as for an unknown warp, throws, so the callers report a missing warp.
	 */
	public LocationString byString(String s){
		String[] parts = s.split(";");
		world = parts[0];
		x = Double.parseDouble(parts[1]);
		y = Double.parseDouble(parts[2]);
		z = Double.parseDouble(parts[3]);
		yaw = Float.parseFloat(parts[4]);
		pitch = Float.parseFloat(parts[5]);
		return this;
	}
	
	public Location toLocation(){
		return new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
	}
	
	@Override
	public String toString(){
		return world + ";" + x + ";" + y + ";" + z + ";" + yaw + ";" + pitch;
	}
}
