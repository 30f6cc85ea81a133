// Stand-in for Bukkit's CommandSender, so the plug-in runs without a Minecraft server.
package org.bukkit.command;

public interface CommandSender {
}
