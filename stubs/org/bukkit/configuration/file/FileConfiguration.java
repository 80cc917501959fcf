// Stand-in for the Bukkit server API: a plug-in's YAML settings, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>(), defaults;

	public FileConfiguration(File file, InputStream defaults) {
		this.defaults = new Yaml().load(defaults);
		try {
			if (file.exists()) values = Objects.requireNonNullElse(new Yaml().load(Files.readString(file.toPath())), values);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) copy(defaults, values);
	}

	static void copy(Map<String, Object> from, Map<String, Object> to) {
		from.forEach((key, value) -> {
			if (value instanceof Map && to.get(key) instanceof Map) copy((Map<String, Object>) value, (Map<String, Object>) to.get(key));
			else to.putIfAbsent(key, value);
		});
	}

	/**
	 * Reads only values, so defaults show only after copyDefaults(true); Bukkit's getString falls
	 * back to the defaults that getConfig attaches.
	 */
	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) {
		Map<String, Object> section = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<>());
			section = (Map<String, Object>) section.get(keys[i]);
		}
		section.put(keys[keys.length - 1], value);
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
