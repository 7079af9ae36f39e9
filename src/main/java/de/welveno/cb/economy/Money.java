package de.welveno.cb.economy;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Coin balances in money.yml, keyed by the player's UUID string. Every set saves the file at once.
 */
public class Money {
	public static File folder = new File("plugins//CityBuild");
	public static File file = new File("plugins//CityBuild//money.yml");
	public static YamlConfiguration cfg;
	
	/**
	 * Reads money.yml and writes it back, so the first call creates the file.
	 */
	public void loadConfig(){
		folder.mkdir();
		cfg = YamlConfiguration.loadConfiguration(file);
		saveConfig();
	}
	public void saveConfig(){
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public long get(String uuid){
		return cfg.getLong(uuid);
	}
	public void set(String uuid, long amount){
		cfg.set(uuid, amount);
		saveConfig();
	}
	public boolean exists(String uuid){
		return cfg.contains(uuid);
	}
}
