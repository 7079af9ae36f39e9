/*
 * Loads rank definitions from ranks.yml and turns them into name-tag teams on per-player
 * scoreboards. If the file is missing, three default ranks are written first. setup must run
 * before createBoard, because it fills the shared teams, prefix, permission and sortid
 * collections, all keyed by rank name.
 */
package de.welveno.cb.scoreboard;

import de.welveno.cb.Main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class PlayerBoard implements Listener{
	public ArrayList<String> teams = new ArrayList<String>();
	public HashMap<String, String> prefix = new HashMap<String, String>();
	public HashMap<String, String> permission = new HashMap<String, String>();
	public HashMap<String, String> sortid = new HashMap<String, String>();
	public String member;
	public Main plugin;
	public static File folder = new File("plugins//CityBuild");
	public static File file = new File("plugins//CityBuild//ranks.yml");
	/**
	 * Loaded once at class initialisation, so on first start this holds an empty configuration
	 * that loadConfig then fills.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public void loadConfig(){
		if(!file.exists()){
			folder.mkdir();
			
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			cfg.set("Rang.Default.Prefix", "&7Spieler | ");
			cfg.set("Rang.Default.Permission", "rank.spieler");
			cfg.set("Rang.Default.SortID", "99");
			
			cfg.set("Rang.Premium.Prefix", "&6Premium | ");
			cfg.set("Rang.Premium.Permission", "rank.premium");
			cfg.set("Rang.Premium.SortID", "2");
			
			cfg.set("Rang.Owner.Prefix", "&4&lOwner | ");
			cfg.set("Rang.Owner.Permission", "rank.owner");
			cfg.set("Rang.Owner.SortID", "1");
			
			saveConfig();
		}
	}
	public void saveConfig(){
		try{
			cfg.save(file);
		}catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void setup(){
		Main.send("§fLade Ränge...");
		
		// If ranks.yml has no Rang section, getConfigurationSection returns null and this loop
		// fails.
		for(String rank : cfg.getConfigurationSection("Rang").getKeys(false)){
			String prefix = ChatColor.translateAlternateColorCodes('&', cfg.getString("Rang."+ rank+".Prefix"));
			String sortid = cfg.getString("Rang." + rank+".SortID");
			String permission = cfg.getString("Rang." + rank+".Permission");
			
			Main.send("§f- " + rank + ", '" + permission + "', '" + sortid + "'");
			
			addTeam(rank, prefix, permission, sortid);
		}
		
		Main.send("§fRänge geladen!");
		
		// This is the fallback team for players with no rank permission, so a Default key must
		// exist under Rang.
		this.member = "Default";
		// In createBoard the first matching permission wins. With the generated file read as
		// Default, Premium, Owner, reversing the list checks Owner first and Default last.
		Collections.reverse(this.teams);
	}
	public void addTeam(String name, String pr, String perm, String sort){
		this.teams.add(name);
		this.prefix.put(name, pr);
		// With the defaults, the Owner rank checks the permission prefix.rank.owner.
		this.permission.put(name, "prefix." + perm);
		this.sortid.put(name, sort);
	}
	
	public void createBoard(Player player){
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		
		for(String team : this.teams){
			// Team names join the sort id and the rank, such as 1Owner, 2Premium and 99Default,
			// and are compared as text.
			Team t = board.registerNewTeam(sortid.get(team)+team);
			t.setPrefix(this.prefix.get(team));
			System.out.println("Team created: " + team);
		}
		
		player.setScoreboard(board);
		
		// Every online player's board must already hold these teams, because getTeam is looked up
		// on it.
		for(Player all : Bukkit.getOnlinePlayers()){
			Scoreboard score = all.getScoreboard();
			for(Player other : Bukkit.getOnlinePlayers()){
				boolean ranked = false;
				for(String team : this.teams){
					if(other.hasPermission(this.permission.get(team))){
						score.getTeam(sortid.get(team)+team).addPlayer(Bukkit.getOfflinePlayer(other.getUniqueId()));
						ranked = true;
						break;
						
					}
					
				}
				// players without any rank permission fall back to the default team
				if(!ranked)
					score.getTeam(sortid.get(member)+member).addPlayer(Bukkit.getOfflinePlayer(other.getUniqueId()));
			}
			all.setScoreboard(score);
		}
		
	}

}
