// Stand-in for Bukkit's Listener, so the plug-in runs without a Minecraft server.
package org.bukkit.event;

public interface Listener {
}
