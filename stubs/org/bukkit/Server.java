// Stand-in for a Bukkit server and its managers; main plays the host for one player.
package org.bukkit;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private Map<Class<?>, Object> services = new HashMap<>();

	/**
	 * Returns this server, unlike Bukkit's separate managers.
	 */
	public Server getServicesManager() {
		return this;
	}

	public Server getPluginManager() {
		return this;
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		// Never null here; Bukkit gives null for an unregistered service.
		return () -> service.cast(services.get(service));
	}

	/**
	 * Empty, so listeners are never registered or called, unlike Bukkit.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public static void main(String[] args) throws Exception {
		Yaml yaml = new Yaml();
		Map<String, Object> description = yaml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		Player player = new Player(args[0], Integer.parseInt(args[1]), args[3]);
		Economy economy = new Economy();
		economy.put(args[0], Double.parseDouble(args[2]));
		plugin.server = new Server();
		plugin.server.services.put(Economy.class, economy);
		plugin.configFile = new File("plugins/" + description.get("name") + "/config.yml");
		plugin.config = new FileConfiguration();
		plugin.config.defaults = yaml.load(Server.class.getResourceAsStream("/config.yml"));
		if (plugin.configFile.exists())
			plugin.config.putAll(yaml.load(new FileInputStream(plugin.configFile)));
		plugin.configFile.getParentFile().mkdirs();
		plugin.onEnable();
		Map<String, Map<String, String>> commands = (Map) description.get("commands");
		for (int i = 4; i < args.length; i++) {
			String[] words = args[i].split(" ");
			Map<String, String> command = commands.get(words[0]);
			if (command != null
					&& !plugin.onCommand(player, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length)))
				player.sendMessage(command.get("usage").replace("<command>", words[0]));
		}
		System.out.println(player.getItemInHand().getItemMeta().getLore() + " " + player.getLevel() + " " + economy);
	}
}
