/*
 * Forwards each call to static state in Main, giving other code one access point to the warp and
 * money managers, prefix and no-permission text.
 */
package de.welveno.cb.CityBuildAPI;

import de.welveno.cb.Main;
import de.welveno.cb.economy.Money;
import de.welveno.cb.utils.WarpManager;

public class CityBuildAPI {

	
	public static CityBuildAPI getAPI() {
		return Main.cityBuildAPI;
	}
	
	public WarpManager getWarpManager() {
		return Main.warpManager;
	}
	
	public Money getMoneyManager() {
		return Main.money;
	}
	
	public String getPrefix() {
		return Main.prefix;
	}
	
	public String getNoPerms(String perm) {
		return Main.noPerms(perm);
	}
	
}
