/*
 * Stores warp locations in warps.yml as text, one key per warp name. setWarp saves to disk on
 * every call, and getWarp parses the text back through LocationString.
 */
package de.welveno.cb.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class WarpManager {
	public static File folder = new File("plugins//CityBuild");
	public static File file = new File("plugins//CityBuild//warps.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public void loadConfig(){
		if(!file.exists()){
			folder.mkdir();
			
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			saveConfig();
		}
	}
	public void saveConfig(){
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void setWarp(String name, LocationString loc){
		// A name containing dots becomes a nested path, and reusing a name overwrites the earlier
		// warp.
		cfg.set(name, loc.toString());
		saveConfig();
	}
	
	public LocationString getWarp(String name){
		return new LocationString().byString(cfg.getString(name));
	}
}
