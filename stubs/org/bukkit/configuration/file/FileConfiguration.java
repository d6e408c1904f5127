// Stand-in for Bukkit's FileConfiguration: flat keys in a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private Map<String, Object> values = new LinkedHashMap<>();

	/** A missing or empty file loads empty. */
	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration config = new YamlConfiguration();
		try (FileReader reader = new FileReader(file)) {
			Map<String, Object> values = new Yaml().load(reader);
			if (values != null) {
				config.values = values;
			}
		} catch (IOException e) {
		}
		return config;
	}

	public Object get(String path) {
		// Paths are flat keys here; Bukkit splits them at dots into nested sections.
		return values.get(path);
	}
	public void set(String path, Object value) {
		values.put(path, value);
	}
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file)) {
			new Yaml().dump(values, writer);
		}
	}

}
