package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Bukkit server, not a game server: it loads plug-in jars through their plugin.yml,
 * runs their commands and fires damage events, all from console lines:
 * join NAME, op NAME, as NAME WORDS (NAME types /WORDS), damage NAME CAUSE, hit ATTACKER VICTIM,
 * shoot SHOOTER VICTIM, stop; any other line is a command typed at the console. In damage, hit and
 * shoot, a name that has not joined stands for a mob.
 */
public class Server {

	private final File folder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		for (String jar : args) {
			server.load(new File(jar));
		}
		server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	@SuppressWarnings("unchecked")
	public void load(File file) throws Exception {
		URLClassLoader jar = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		// A jar lacking plugin.yml fails here with a NullPointerException, while Bukkit rejects it
		// with an InvalidDescriptionException.
		try (InputStream in = jar.findResource("plugin.yml").openStream()) {
			description = FileConfiguration.read(in);
		}
		JavaPlugin plugin = (JavaPlugin) jar.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Command> own = new HashMap<String, Command>();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Command command = new Command((String) entry.getValue().getOrDefault("usage", "/<command>"), plugin);
			own.put(entry.getKey(), command);
			commands.put(entry.getKey().toLowerCase(), command);
			for (Object alias : (List<Object>) entry.getValue().getOrDefault("aliases", List.of())) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		plugin.init(this, new File(folder, "plugins/" + description.get("name")), jar, own);
		plugins.add(plugin);
		// Enables the plug-in at once and never calls onLoad, unlike Bukkit, which calls onLoad on
		// every plug-in before enabling any.
		plugin.onEnable();
	}

	/** Reads console lines until "stop" or the end, then disables the plug-ins. */
	public void run(BufferedReader in) throws IOException {
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			handle(line.trim());
		}
		// Disables in load order, whereas Bukkit disables plug-ins in reverse order.
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public void handle(String line) {
		String[] words = line.split(" +");
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], out));
		} else if (words[0].equals("op")) {
			players.get(words[1]).setOp(true);
		} else if (words[0].equals("as")) {
			dispatch(players.get(words[1]), line.split(" +", 3)[2]);
		} else if (words[0].equals("damage")) {
			fire(new EntityDamageEvent(entity(words[1]), DamageCause.valueOf(words[2].toUpperCase())));
		} else if (words[0].equals("hit")) {
			fire(new EntityDamageByEntityEvent(entity(words[1]), entity(words[2]), DamageCause.ENTITY_ATTACK));
		} else if (words[0].equals("shoot")) {
			fire(new EntityDamageByEntityEvent(new Projectile(entity(words[1])), entity(words[2]), DamageCause.PROJECTILE));
		} else if (!line.isEmpty()) {
			dispatch(console, line);
		}
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	private Entity entity(String name) {
		return players.containsKey(name) ? players.get(name) : new Entity(name);
	}

	private void fire(EntityDamageEvent event) {
		pluginManager.callEvent(event);
		out.println(event.getEntity().getName() + " took " + event.getCause() + " damage: " + (event.isCancelled() ? "cancelled" : "dealt"));
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
