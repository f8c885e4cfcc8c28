package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Stand-in for the Bukkit API: the base of a plug-in. Its config is config.yml in the data
 * folder, with the jar's config.yml as defaults; it runs its declared commands until they get an
 * executor of their own.
 */
public abstract class JavaPlugin implements CommandExecutor {

	private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<Class<?>, JavaPlugin>();

	private Server server;
	private File configFile;
	private URLClassLoader jar;
	private Map<String, Command> commands;
	private FileConfiguration config;

	public void init(Server server, File dataFolder, URLClassLoader jar, Map<String, Command> commands) {
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
		this.jar = jar;
		this.commands = commands;
		loaded.put(getClass(), this);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		return clazz.cast(loaded.get(clazz));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		// The name must match the plugin.yml key exactly here, unlike Bukkit, which looks it up in
		// lower case.
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		Map<String, Object> values = new HashMap<String, Object>();
		// A jar without config.yml makes this throw, unlike Bukkit, which then loads the file with
		// no defaults.
		try (InputStream defaults = jar.findResource("config.yml").openStream()) {
			if (configFile.exists()) {
				try (InputStream in = new FileInputStream(configFile)) {
					values = FileConfiguration.read(in);
				}
			}
			config = new FileConfiguration(values, FileConfiguration.read(defaults));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = jar.findResource("config.yml").openStream()) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
