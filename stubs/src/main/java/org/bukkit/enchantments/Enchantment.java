// Stand-in for Bukkit's Enchantment, so the plug-in runs without a Minecraft server.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL
}
