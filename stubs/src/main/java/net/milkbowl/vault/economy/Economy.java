// Stand-in for Vault's economy API: the members that the plugin calls.
package net.milkbowl.vault.economy;

public interface Economy {
	String currencyNamePlural();

	@Deprecated
	double getBalance(String playerName);
}
