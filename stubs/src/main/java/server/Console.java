// Stand-in for the Minecraft server: loads plugin jars, then plays the players typed at its console.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Console {

	static final String USAGE = "lines: join NAME [PERMISSION...] | [NAME] /COMMAND [ARGS] | NAME click SLOT | NAME close | NAME move X Y Z | NAME look | wait TICKS";

	private static final List<JavaPlugin> Plugins = new ArrayList<>();
	private static final Map<String, Player> Players = new HashMap<>();
	private static final World World = new World("world");
	private static final CommandSender Sender = new CommandSender("CONSOLE");

	// Arguments: plugin jars or class folders
	public static void main(String[] args) throws Exception {
		start(args);
		System.out.println(USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;) {
			try {
				type(line);
			} catch(RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		stop();
	}

	// Loads every plugin, then enables them
	public static void start(String... jars) throws Exception {
		for(String jar : jars) Plugins.add(JavaPlugin.load(new File(jar)));
		for(JavaPlugin plugin : Plugins) {
			plugin.onEnable();
			System.out.println("enabled " + plugin.getClass().getName());
		}
	}

	public static void stop() {
		for(JavaPlugin plugin : Plugins) plugin.onDisable();
		Plugins.clear();
		Players.clear();
		Bukkit.Scheduler = new BukkitScheduler();
		Bukkit.Manager = new PluginManager();
	}

	public static void type(String line) {
		String[] words = line.trim().split("\\s+");
		String verb = words.length > 1 ? words[1] : "";
		Player p = Players.get(words[0]);
		if(words[0].startsWith("/")) {
			command(Sender, words, 0);
		} else if(words[0].equals("join")) {
			Players.put(verb, new Player(verb, World, Arrays.asList(words).subList(2, words.length)));
			System.out.println(verb + " joins at 0 64 0");
		} else if(words[0].equals("wait")) {
			// Runs all the ticks at once, where a server ticks twenty times a second in real time.
			for(int i = Integer.parseInt(verb); i > 0; i--) Bukkit.Scheduler.tick();
		} else if(p != null && verb.startsWith("/")) {
			command(p, words, 1);
		} else if(p != null) {
			switch(verb) {
				case "click" -> p.click(Integer.parseInt(words[2]));
				case "close" -> p.closeInventory();
				case "move" -> p.move(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				case "look" -> p.look();
				default -> System.out.println(USAGE);
			}
		} else if(!line.isBlank()) {
			System.out.println(USAGE);
		}
	}

	// The label as typed reaches the executor of the command of that name
	private static void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		for(JavaPlugin plugin : Plugins) {
			Command command = plugin.getCommand(label.toLowerCase());
			if(command == null) continue;
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
			return;
		}
		// This text is the console's own; a server answers an unknown command with its own
		// configurable message.
		sender.sendMessage("Unknown command: " + label);
	}

}
