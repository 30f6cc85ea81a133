// Stand-in for Bukkit's Command: a command that plugin.yml declares, with its executor.
package org.bukkit.command;

public class Command {

	final String name;
	CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** What the stand-in server calls when a player types the command. */
	public void execute(CommandSender sender, String label, String[] args) {
		try {
			executor.onCommand(sender, this, label, args);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
}
