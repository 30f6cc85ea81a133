// Stand-in for Bukkit's Material, so the plug-in runs without a Minecraft server.
package org.bukkit;

public enum Material {
	DIAMOND_SWORD
}
