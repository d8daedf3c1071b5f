//stand-in for Bukkit's Command
package org.bukkit.command;

public class Command {
	private final String name;
	private CommandExecutor executor;

	public Command(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(final CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Calls the executor straight away, with no permission check and no usage message on false,
	 * unlike Bukkit's PluginCommand.
	 */
	public boolean execute(final CommandSender sender, final String label, final String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
