//stand-in for Bukkit's MetadataValue
package org.bukkit.metadata;

public class MetadataValue {
	private final Object value;

	public MetadataValue(final Object value) {
		this.value = value;
	}

	/**
	 * A non-number throws here; Bukkit converts it and falls back to 0.
	 */
	public int asInt() {
		return ((Number) value).intValue();
	}

	public boolean asBoolean() {
		return (Boolean) value;
	}
}
