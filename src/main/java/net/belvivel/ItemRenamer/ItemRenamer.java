/*
 * Lets a player rename the item in their hand by paying either experience levels or Vault economy
 * money, depending on the first command argument. onEnable looks up the economy provider and
 * caches config flags and costs in fields, and onCommand reads those fields on each call. A
 * successful rename sets the display name and replaces the lore with a single line recording who
 * renamed it.
 */
package net.belvivel.ItemRenamer;

import java.util.Arrays;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemRenamer extends JavaPlugin implements Listener {
	/**
	 * Stays null when no Vault Economy provider is registered; the money path checks this before
	 * using it.
	 */
	public Economy economy = null;
	public boolean colors;
	public boolean levels;
	public int levelsCost;
	public boolean money;
	public int moneyCost;

	/**
	 * The boolean result is ignored by onEnable, so callers must test the economy field instead.
	 */
	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = this
				.getServer()
				.getServicesManager()
				.getRegistration(
						net.milkbowl.vault.economy.Economy.class);
		if (economyProvider != null) {
			economy = economyProvider.getProvider();
		}

		return (economy != null);
	}

	@Override
	public void onEnable() {
		setupEconomy();
		// Copying defaults before saving makes the bundled values available to the reads below.
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
		this.getServer().getPluginManager().registerEvents(this, this);
		// Settings are read once here, so config edits take effect only after the plugin is
		// enabled again.
		colors = this.getConfig().getBoolean("colors");
		levels = this.getConfig().getBoolean("levels");
		levelsCost = this.getConfig().getInt("levelcost");
		money = this.getConfig().getBoolean("money");
		moneyCost = this.getConfig().getInt("moneycost");
	}

	// Command Parsing
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("itemrenamer")) {
			Player p = (Player) sender;
			if (p.hasPermission("itemrenamer.rename")) {
				if (args.length < 1) {
					p.sendMessage("Command usage: /itemrenamer <money|levels> <name>");
					return true;
				}
				String name = "";
				// Joins every argument after the mode word with spaces, e.g. "levels My Sword"
				// gives "My Sword"; with only one argument the name stays empty.
				for (int i = 1; i < args.length; i++) {
					if (i == 1)
						name = args[i];
					else
						name = name + " " + args[i];
				}

				if (colors == true)
					name = ChatColor.translateAlternateColorCodes('&', name);
				name.replaceAll("money", "");
				name.replaceAll("levels", "");
				// Returning here when economy is null keeps the money branch from calling methods
				// on a null provider.
				if ((money == false || economy == null) && args[0].equalsIgnoreCase("money")) {
					p.sendMessage("Changing name with money is disabled.");
					return true;
				}

				if (levels == false && args[0].equalsIgnoreCase("levels")) {
					p.sendMessage("Changing name with levels is disabled.");
					return true;
				}

				// Checked after the mode checks, so a disabled mode is reported even with an empty
				// hand.
				if (p.getItemInHand().getItemMeta() == null) {
					p.sendMessage("You have no item in hand.");
					return true;
				}

				if (args[0].equalsIgnoreCase("levels")) {
					if (p.getLevel() >= levelsCost) {
						ItemStack item = p.getItemInHand();
						ItemMeta im = item.getItemMeta();

						im.setDisplayName(name);
						// The lore reuses the display name just set, so any translated colours
						// appear in it.
						im.setLore(Arrays
								.asList(new String[] { ChatColor.DARK_GRAY + im.getDisplayName() + " was renamed by "
										+ p.getName() + "." }));
						item.setItemMeta(im);
						p.setItemInHand(item);
						// Levels are taken only after the item is updated, e.g. level 5 with cost
						// 3 leaves 2.
						p.setLevel(p.getLevel() - levelsCost);
						p.sendMessage("You have successfuly changed the name of your item!");
						return true;
					} else {
						p.sendMessage("You do not have enough levels! Requiered: "
								+ levelsCost);
						return true;
					}
				} else if (args[0].equalsIgnoreCase("money")) {
					// Balance is checked before withdrawing, so the withdrawal is attempted only
					// when the cost is covered.
					if (economy.has(p.getName(), moneyCost)) {
						economy.withdrawPlayer(p.getName(), moneyCost);
						ItemStack item = p.getItemInHand();
						ItemMeta im = item.getItemMeta();

						im.setDisplayName(name);
						im.setLore(Arrays
								.asList(new String[] { ChatColor.DARK_GRAY + im.getDisplayName() + ChatColor.DARK_GRAY + " was renamed by "
										+ p.getName() + "." }));
						item.setItemMeta(im);
						p.setItemInHand(item);
						p.sendMessage("You have successfuly changed the name of your item!");
						return true;
					} else {
						p.sendMessage("You do not have enough money! Requiered: "
								+ moneyCost);
						return true;
					}
				} else {
					// Any first word other than money or levels ends here and returns false.
					p.sendMessage(ChatColor.DARK_RED + "You can't afford that!");
					return false;
				}
			} else {
				// The permission message comes from config with '&' colour codes translated.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						this.getConfig().getString("permissionmessage")));
				return true;
			}
		}
		return false;
	}
}
