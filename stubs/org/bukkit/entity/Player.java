// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private String name, permission;
	private int level;
	private ItemStack item = new ItemStack();

	public Player(String name, int level, String permission) {
		this.name = name;
		this.level = level;
		this.permission = permission;
	}

	public String getName() {
		return name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public ItemStack getItemInHand() {
		return item;
	}

	public void setItemInHand(ItemStack item) {
		this.item = item;
	}

	public boolean hasPermission(String name) {
		// Grants one exact name only.
		return name.equals(permission);
	}

	public void sendMessage(String message) {
		// Prints to stdout, not the client.
		System.out.println(message);
	}
}
