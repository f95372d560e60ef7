// Stand-in for the server's Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private static final Map<Class<?>, JavaPlugin> Plugins = new HashMap<>();

	// The jar being loaded, so that a plugin knows its plugin.yml while it is constructed
	private static File Jar;
	private static URLClassLoader Loader;
	private static Map<String, Object> Description;

	private final URLClassLoader loader = Loader;
	private final Map<String, Object> description = Description;
	// Named after the plugin, beside its jar, as in a server's plugins folder
	private final File dataFolder = new File(Jar.getAbsoluteFile().getParentFile(), (String) description.get("name"));
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	protected JavaPlugin() {
		Object declared = description.get("commands");
		if(declared instanceof Map) {
			for(Object name : ((Map<?, ?>) declared).keySet()) commands.put(name.toString(), new Command());
		}
		Plugins.put(getClass(), this);
	}

	// Loads the plugin in a jar or class folder from the main class its plugin.yml names
	public static JavaPlugin load(File jar) throws Exception {
		Jar = jar;
		Loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		Description = FileConfiguration.read(Loader.findResource("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Loader.loadClass((String) Description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onLoad();
		return plugin;
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(Plugins.get(type));
	}

	public FileConfiguration getConfig() {
		if(config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"), loader.findResource("config.yml"));
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}

	// Null for a command that plugin.yml does not declare
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

}
