// Stand-in for Bukkit's JavaPlugin; the start sets its fields.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public Server server;
	public FileConfiguration config;
	public File configFile;

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		// Holds what Server.main set; Bukkit loads the file on first call.
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			try {
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
