/*
 * Starts the plugin. onEnable loads config.yml first so the prefix used by send is set. It then
 * logs world settings, registers listeners and command executors, builds the shared managers and
 * loads their configs, and finally registers and looks up the Vault economy. All shared state
 * lives in public static fields that commands and listeners read directly, so none of it is valid
 * before onEnable has run. The static helpers colour config strings, build no-permission messages
 * and send title packets through the server's 1.8 internals.
 */
package de.welveno.cb;

import de.welveno.cb.CityBuildAPI.CityBuildAPI;
import de.welveno.cb.commands.Broadcast;
import de.welveno.cb.commands.CBSystem;
import de.welveno.cb.commands.CMDSpy;
import de.welveno.cb.commands.ChatClear;
import de.welveno.cb.commands.EC;
import de.welveno.cb.commands.Eco;
import de.welveno.cb.commands.Fly;
import de.welveno.cb.commands.Gamemode;
import de.welveno.cb.commands.Heal;
import de.welveno.cb.commands.Invsee;
import de.welveno.cb.commands.ItemRename;
import de.welveno.cb.commands.MoneyCMD;
import de.welveno.cb.commands.Msg;
import de.welveno.cb.commands.Pay;
import de.welveno.cb.commands.R;
import de.welveno.cb.commands.Setup;
import de.welveno.cb.commands.Spawn;
import de.welveno.cb.commands.TpAccept;
import de.welveno.cb.commands.TpDeny;
import de.welveno.cb.commands.Tpa;
import de.welveno.cb.commands.Tpaall;
import de.welveno.cb.commands.Vanish;
import de.welveno.cb.commands.Warp;
import de.welveno.cb.economy.Money;
import de.welveno.cb.economy.VaultHook;
import de.welveno.cb.listener.ChatListener;
import de.welveno.cb.listener.CommandListener;
import de.welveno.cb.listener.JoinListener;
import de.welveno.cb.listener.PingListener;
import de.welveno.cb.listener.QuitMessage;
import de.welveno.cb.scoreboard.PlayerBoard;
import de.welveno.cb.utils.ConfigManager;
import de.welveno.cb.utils.WarpManager;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Empty until loadConfig reads the prefix key, so any send before that prints without a
	 * prefix.
	 */
	public static String prefix = "";
	public static File folder;
	public static File file;
	public static PlayerBoard playerBoard;
	public static WarpManager warpManager;
	public static CityBuildAPI cityBuildAPI;
	public static Money money;
	/**
	 * Holds config.yml as loaded by loadConfig; color, noPerms and the prefix are all read from
	 * it.
	 */
	public static YamlConfiguration cfg;
	/**
	 * Set only when setupEconomy finds a Vault provider; it stays null otherwise.
	 */
	public static Economy economy;
	
	public void onEnable() {
		// Must come first: every send below prepends prefix, which loadConfig fills from
		// config.yml.
		loadConfig();
		System.out.println("\r\n" + 
				"   _____ _ _         ____        _ _     _  _____           _                 \r\n" + 
				"  / ____(_) |       |  _ \\      (_) |   | |/ ____|         | |                \r\n" + 
				" | |     _| |_ _   _| |_) |_   _ _| | __| | (___  _   _ ___| |_ ___ _ __ ___  \r\n" + 
				" | |    | | __| | | |  _ <| | | | | |/ _` |\\___ \\| | | / __| __/ _ \\ '_ ` _ \\ \r\n" + 
				" | |____| | |_| |_| | |_) | |_| | | | (_| |____) | |_| \\__ \\ ||  __/ | | | | |\r\n" + 
				"  \\_____|_|\\__|\\__, |____/ \\__,_|_|_|\\__,_|_____/ \\__, |___/\\__\\___|_| |_| |_|\r\n" + 
				"                __/ |                              __/ |                      \r\n" + 
				"               |___/                              |___/                       \r\n" + 
				"Developer: devuser | Version: 1.0 | ");
		
		// Only logs per-world settings; nothing on the worlds is changed.
		send("§3Lade Welten...");
		for (World w : Bukkit.getWorlds()) {
			send("Lade Welt '" + w.getName() + "'");
			send("- Maximale Bauhöhe: '" + w.getMaxHeight() + "'");
			send("- Spawnlimit Monster: '" + w.getMonsterSpawnLimit() + "'");
			send("- Spawnlimit Tiere: '" + w.getAnimalSpawnLimit() + "'");
			send("- Schwierigkeit: '" + w.getDifficulty().getValue() + "'");
			send("- Seed: '" + w.getSeed() + "'");
			send("- Bauwerke generieren: '" + w.canGenerateStructures() + "'");
			send("§aWelt '" + w.getName() + "' erfolgreich geladen!");
		}
		send("§bWelten geladen!");
		
		send("§3Lade Events...");
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new QuitMessage(), this);
		pm.registerEvents(new ChatListener(), this);
		pm.registerEvents(new PingListener(), this);
		pm.registerEvents(new CommandListener(), this);
		// This PlayerBoard listener is a separate instance from the one stored in playerBoard
		// further down.
		pm.registerEvents(new PlayerBoard(), this);
		send("§bEvents geladen!");
		
		send("§3Lade Commands...");
		getCommand("setup").setExecutor(new Setup());
		getCommand("ItemRename").setExecutor(new ItemRename());
		getCommand("warp").setExecutor(new Warp());
		getCommand("spawn").setExecutor(new Spawn());
		getCommand("cbsystem").setExecutor(new CBSystem());
		getCommand("money").setExecutor(new MoneyCMD());
		getCommand("eco").setExecutor(new Eco());
		getCommand("pay").setExecutor(new Pay());
		getCommand("vanish").setExecutor(new Vanish());
		getCommand("tpa").setExecutor(new Tpa());
		getCommand("tpaccept").setExecutor(new TpAccept());
		getCommand("tpdeny").setExecutor(new TpDeny());
		getCommand("tpaall").setExecutor(new Tpaall());
		getCommand("msg").setExecutor(new Msg());
		getCommand("r").setExecutor(new R());
		getCommand("heal").setExecutor(new Heal());
		getCommand("broadcast").setExecutor(new Broadcast());
		getCommand("gamemode").setExecutor(new Gamemode());
		// gm and gamemode are bound to two separate Gamemode instances.
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("fly").setExecutor(new Fly());
		getCommand("ec").setExecutor(new EC());
		getCommand("invsee").setExecutor(new Invsee());
		getCommand("cc").setExecutor(new ChatClear());
		getCommand("cmdspy").setExecutor(new CMDSpy());
		send("§bCommand geladen!");
		
		
		send("§3Lade Klassen...");
		// These static fields are assigned only here, so CityBuildAPI's getters return null until
		// these lines have run.
		warpManager = new WarpManager();
		cityBuildAPI = new CityBuildAPI();
		money = new Money();
		playerBoard = new PlayerBoard();
		send("§bKlassen geladen!");
		
		
		
		send("§3Lade Config...");
		// Each manager loads its own config, and setup is called only after loadConfig on the same
		// PlayerBoard instance.
		warpManager.loadConfig();
		money.loadConfig();
		playerBoard.loadConfig();
		playerBoard.setup();
		send("§bConfig geladen!");
		
		// hook must run before setupEconomy so the VaultHook registration already exists when the
		// services manager is queried.
		hook();
		
		if(!setupEconomy()) {
			send("§4Economy konnte nicht richtig geladen werden!");
		}
	}
	
	/**
	 * Logs every loaded plugin, then returns false if Vault is absent. Otherwise it takes the
	 * provider that getRegistration returns for Economy, which is the one with the highest
	 * priority, and reports whether one was found.
	 */
	private boolean setupEconomy() {
		send("§aFolgende Plugins sind geladen:");
		for(Plugin plugin : this.getServer().getPluginManager().getPlugins()) {
			send("- " + plugin.getName());
		}
			if (this.getServer().getPluginManager().getPlugin("Vault") == null) {
				return false;
			}
		RegisteredServiceProvider<Economy> rsp = this.getServer().getServicesManager().getRegistration(Economy.class);
			if (rsp != null)
			economy = rsp.getProvider();
			return economy != null;
	}

	/**
	 * Writes to the console with the current prefix; section-sign colour codes in msg are kept.
	 */
	public static void send(String msg) {
		Bukkit.getConsoleSender().sendMessage(prefix + msg);
	}
	
	public void onDisable() {
		
	}
	
	/**
	 * Reads config.yml from plugins/CityBuild relative to the server's working directory. If the
	 * file is missing, loadConfiguration yields an empty config, and the folder and an empty file
	 * are then created. ConfigManager.setup runs on cfg before the save, and prefix is read last.
	 */
	public static void loadConfig() {		
		 folder = new File("plugins//CityBuild");
		 file = new File("plugins//CityBuild//config.yml");
	     cfg = YamlConfiguration.loadConfiguration(file);
		if(!file.exists()){
			// mkdir creates only the last directory, so this relies on plugins already existing.
			folder.mkdir();
		    try {
		    	file.createNewFile();
		    } catch (IOException e) {
		    	e.printStackTrace();
		    }
		}
	    ConfigManager.setup();
	
		saveCfg();
	    prefix = color("prefix");
	   
	}
	
	public static void saveCfg(){
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}		  
	}
	
	/**
	 * Translates '&' colour codes in the config string at path; for example, '&6Shop' becomes
	 * '§6Shop'.
	 */
	public static String color(String path){
		return ChatColor.translateAlternateColorCodes('&', cfg.getString(path));
	}
	
	/**
	 * Replaces %perm% in the noperms text with perm and prepends prefix; for example, '&cNo right:
	 * %perm%' with 'cb.ec' gives prefix + '§cNo right: cb.ec'.
	 */
	public static String noPerms(String perm){
		return prefix+color("noperms").replaceAll("%perm%", perm);
	}
	
	  /**
	   * Sends a gold title as a raw JSON text component, then a timing packet: 5 ticks fade-in, 20
	   * ticks shown, 5 ticks fade-out. At 20 ticks per second that is about 1.5 seconds in total.
	   */
	  public static void sendTitle(Player p, String title) {		 		 
		    IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + title + "\",color:"+ChatColor.GOLD.name().toLowerCase()+"}");		    
		    PacketPlayOutTitle packet = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
		    PacketPlayOutTitle length = new PacketPlayOutTitle(5, 20, 5);
		    ((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		    ((CraftPlayer) p).getHandle().playerConnection.sendPacket(length);
		  }
	 
	  /**
	   * Works like sendTitle but fills the subtitle line, with the same gold colour and 5/20/5
	   * tick timing.
	   */
	  public static void sendSubTitle(Player p, String subtitle) {		 		 
		    IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitle + "\",color:"+ChatColor.GOLD.name().toLowerCase()+"}");		    
		    PacketPlayOutTitle packet = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatTitle);
		    PacketPlayOutTitle length = new PacketPlayOutTitle(5, 20, 5);
		    ((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		    ((CraftPlayer) p).getHandle().playerConnection.sendPacket(length);
		  }
	
	  /**
	   * Returns the instance the server created for Main, for calls that need a Plugin.
	   */
	  public static Plugin plugin() {
		  return getPlugin(Main.class);
	  }
	  
		/**
		 * Registers VaultHook at Highest priority, and only when Vault is enabled.
		 */
		private void hook() {
			if (Bukkit.getPluginManager().isPluginEnabled("Vault")) {
			ServicePriority priority = ServicePriority.Highest;

			System.out.println("[CityBuildSystem] Vault found (priority=" + priority + ")");
			// Providers at Highest outrank lower priorities in getRegistration, so setupEconomy
			// picks up this VaultHook unless another provider is also registered at Highest.
			Bukkit.getServer().getServicesManager().register(Economy.class, new VaultHook(), this, priority);
			}
			}
	  
}
