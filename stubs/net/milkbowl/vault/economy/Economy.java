// Stand-in for Vault's Economy.
package net.milkbowl.vault.economy;

import java.util.HashMap;

public class Economy extends HashMap<String, Double> {
	public boolean has(String playerName, double amount) {
		return getOrDefault(playerName, 0.0) >= amount;
	}

	/**
	 * Returns nothing, unlike Vault's EconomyResponse.
	 */
	public void withdrawPlayer(String playerName, double amount) {
		merge(playerName, -amount, Double::sum);
	}
}
