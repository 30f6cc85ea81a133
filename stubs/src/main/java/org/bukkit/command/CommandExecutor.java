// Stand-in for Bukkit's CommandExecutor, so the plug-in runs without a Minecraft server.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
