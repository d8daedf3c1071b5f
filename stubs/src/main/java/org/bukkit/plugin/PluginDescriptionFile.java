//stand-in for Bukkit's PluginDescriptionFile
package org.bukkit.plugin;

public class PluginDescriptionFile {
	private final String name;
	private final String version;

	/**
	 * Bukkit's constructor also takes the main class.
	 */
	public PluginDescriptionFile(final String name, final String version) {
		this.name = name;
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}
}
