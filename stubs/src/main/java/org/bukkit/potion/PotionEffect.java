// Stand-in for Bukkit's PotionEffect, so the plug-in runs without a Minecraft server.
package org.bukkit.potion;

public class PotionEffect {

	final PotionEffectType type;
	final int duration;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
	}

	public PotionEffectType getType() {
		return type;
	}

	@Override
	public String toString() {
		return type + " " + duration;
	}
}
