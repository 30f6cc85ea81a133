// Stand-in for Bukkit's Entity, so the plug-in runs without a Minecraft server.
package org.bukkit.entity;

public interface Entity {
}
