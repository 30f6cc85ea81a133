// Stand-in for Bukkit's PotionEffectType, so the plug-in runs without a Minecraft server.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW, JUMP, DAMAGE_RESISTANCE
}
