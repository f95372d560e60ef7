// Stand-in for the server's Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// A YAML file in the plugin's data folder, over the defaults that its jar holds
public class FileConfiguration {

	private final File file;
	private final Map<String, Object> values, defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, URL defaults) {
		this.file = file;
		this.defaults = read(defaults);
		try {
			this.values = read(file.exists() ? file.toURI().toURL() : null);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static Map<String, Object> read(URL url) {
		if(url == null) return new LinkedHashMap<>();
		try(InputStream in = url.openStream()) {
			Map<String, Object> map = new Yaml().load(in);
			return map != null ? map : new LinkedHashMap<>();
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// A dotted path such as Settings.Permission
	public String getString(String path) {
		Object value = get(values, path);
		if(value == null) value = get(defaults, path);
		return value != null ? value.toString() : null;
	}

	private static Object get(Map<String, Object> map, String path) {
		Object value = map;
		for(String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	/**
	 * Returns this configuration itself, where Bukkit returns a separate options object.
	 */
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	/**
	 * Writes to the file given at construction, unlike Bukkit's save, which takes the file as an
	 * argument.
	 */
	public void save() {
		if(copyDefaults) merge(values, defaults);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try(Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, out);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		for(Map.Entry<String, Object> entry : from.entrySet()) {
			Object have = into.putIfAbsent(entry.getKey(), entry.getValue());
			if(have instanceof Map && entry.getValue() instanceof Map) merge((Map<String, Object>) have, (Map<String, Object>) entry.getValue());
		}
	}

}
