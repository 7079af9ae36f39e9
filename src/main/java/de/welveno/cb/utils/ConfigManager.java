/*
 * Collects default plugin settings, namely message templates with %perm% and %player%
 * placeholders, join options, start money, MOTD and tab list. It copies into Main.cfg only the
 * keys that are not already present, so values already set there are kept.
 */
package de.welveno.cb.utils;

import de.welveno.cb.Main;

import java.util.HashMap;

public class ConfigManager {
	private static HashMap<String, Object> values = new HashMap<>();
	
	public static void setup(){
		values.put("prefix", "&7[&6System&7] ");
		values.put("noperms", "&cDir fehlt folgende Permission: &e%perm%");
		values.put("joinmessage", "&a%player% &7hat den Server betreten");
		values.put("quitmessage", "&c%player% &7hat den Server verlassen");
		
		values.put("join.showtitle", true);
		values.put("join.title", "&6&lWillkommen");
		values.put("join.subtitle", "&eauf deinem Server");
		values.put("join.tospawn", false);
		values.put("join.forcegamemode", 0);
		
		values.put("startmoney", 1000);
		
		values.put("motd.firstline", "&a&lDEINSERVER.de &6&l>> &bCityBuild &7[&f1&4.&f8&4.&fx&7]");
		values.put("motd.secondline", "&f&lCityBuildSystem von &c&lexampledev");
		values.put("motd.maxplayers", 65);
		
		values.put("tablist.header", "&a&lDEINSERVER.de &6&l>> &bCityBuild");
		values.put("tablist.footer", "&cCityBuildSystem von &dexampledev");
		
		create();
	}
	
	private static void create(){
		// Dotted keys such as join.title become nested paths in the configuration. Nothing is
		// saved here.
		for(String s : values.keySet()){
			if(!Main.cfg.contains(s))
				Main.cfg.set(s, values.get(s));
		}
		
	}

}
