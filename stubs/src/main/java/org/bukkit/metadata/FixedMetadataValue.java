//stand-in for Bukkit's FixedMetadataValue
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue extends MetadataValue {
	/**
	 * Drops the plugin, which Bukkit keeps as the value's owner.
	 */
	public FixedMetadataValue(final Plugin plugin, final Object value) {
		super(value);
	}
}
