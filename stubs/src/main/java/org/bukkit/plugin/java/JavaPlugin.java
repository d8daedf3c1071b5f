//stand-in for Bukkit's JavaPlugin: loads a plugin, its commands and config
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private final Map<String, Command> commands = new HashMap<>();
	private final FileConfiguration config = new FileConfiguration();
	private PluginDescriptionFile description;
	private URLClassLoader loader;
	private File configFile;

	@SuppressWarnings("unchecked")
	public static JavaPlugin load(final File source, final File folder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {source.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.loader = loader;
		plugin.description = new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")));
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			plugin.commands.put(name, new Command(name));
		}
		plugin.configFile = new File(folder, plugin.description.getName() + "/config.yml");
		// Jar defaults and then data-file values are merged as flat top-level keys, so nested
		// paths such as a.b aren't resolved as they are in Bukkit.
		plugin.config.putAll(new Yaml().<Map<String, Object>>load(loader.findResource("config.yml").openStream()));
		// Read once during load, before onEnable, whereas Bukkit reads it on the first getConfig.
		if (plugin.configFile.exists()) {
			plugin.config.putAll(new Yaml().<Map<String, Object>>load(new FileInputStream(plugin.configFile)));
		}
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(final String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			if (!configFile.exists()) {
				Files.copy(loader.findResource("config.yml").openStream(), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
