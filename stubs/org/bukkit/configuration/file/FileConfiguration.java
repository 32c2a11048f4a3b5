// Stand-in for Bukkit's FileConfiguration, with the bundled defaults.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public class FileConfiguration extends HashMap<String, Object> {
	public Map<String, Object> defaults;

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		// Ignores value and copies now; Bukkit only sets a flag.
		defaults.forEach(this::putIfAbsent);
	}

	public boolean getBoolean(String path) {
		return (Boolean) getOrDefault(path, false);
	}

	public int getInt(String path) {
		return (Integer) getOrDefault(path, 0);
	}

	public String getString(String path) {
		return (String) get(path);
	}
}
