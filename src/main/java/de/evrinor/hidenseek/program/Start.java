/*
 * Starts a round after checking that a spawn is configured and that enough players are online. It
 * sets the started flag, assigns teams, and then resets, teleports and equips each online player.
 * Seekers get a sword and are held in place for the hiding time. Hiders get a short freeze and
 * damage resistance. Missing timing defaults are saved to the config, and Timer.start3sTimer() is
 * called once all players are set up.
 */
package de.evrinor.hidenseek.program;

import de.evrinor.hidenseek.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Start {

	/**
	 * Round flag that the command, the listeners and the heartbeat read; Stop.stopGame clears it.
	 */
	static boolean started;
	static ItemStack sword;

	public static void startGame() {
		FileConfiguration config = Main.getPlugin().getConfig();
		// A coordinate of exactly 0 on any axis is treated the same as an unset one.
		if (!(config.getDouble("spawn.x") == 0) && !(config.getDouble("spawn.y") == 0) && !(config.getDouble("spawn.z") == 0) && !(config.getString("spawn.world") == null)) {
			// There must be more online players than seekers so at least one hider remains. For
			// example, an amount of 1 needs 2 players online. A missing amount counts as the 1 that
			// Scoreboards.teams falls back to.
			if (Math.max(config.getInt("seeker.amount"), 1) < Bukkit.getOnlinePlayers().size()) {
				started = true;
				Scoreboards.teams();

				Bukkit.broadcastMessage("§aDas Spiel wurde gestartet.");
				for (Player p : Bukkit.getOnlinePlayers()) {
					p.setGameMode(GameMode.ADVENTURE);
					p.getInventory().clear();
					p.setHealth(20);
					p.teleport(new Location(Bukkit.getWorld(config.getString("spawn.world")), config.getDouble("spawn.x"), config.getDouble("spawn.y"), config.getDouble("spawn.z")));

					// The defaults are filled in inside the loop, but only on the first pass,
					// because the saved values are no longer 0 after that: hider.time becomes 40
					// and seeker.time becomes 600.
					if (config.getInt("hider.time") == 0) {
						config.set("hider.time", 40);
						Main.getPlugin().saveConfig();
					}
					if (config.getInt("seeker.time") == 0) {
						config.set("seeker.time", 600);
						if (config.getInt("seeker.heartbeat") == 0) {
							config.set("seeker.heartbeat", 0);
						}
						Main.getPlugin().saveConfig();
					}
					if (Scoreboards.getSeekers().hasPlayer(p)) {
						sword = new ItemStack(Material.DIAMOND_SWORD);
						sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 69);
						p.setItemInHand(sword);
						// Durations are in ticks: 60 ticks plus hider.time times 20. With the
						// default of 40 this gives 60 + 800 = 860 ticks of slowness and jump
						// effects at amplifier 250, which hold the seeker in place.
						p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, (60 + (config.getInt("hider.time") * 20)), 250));
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, (60 + (config.getInt("hider.time") * 20)), 250));
					} else {
						//Hider
						p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 60, 250));
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 60, 250));
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, (60 + (config.getInt("hider.time") * 20)), 200));
					}
				}
				Timer.start3sTimer();
			} else {
				Bukkit.broadcastMessage("§cDas Spiel konnte nicht gestartet werden.");
				Bukkit.broadcastMessage("§cAuf dem Server sind nicht genug Spieler!");
			}
		} else {
			Bukkit.broadcastMessage("§cDas Spiel konnte nicht gestartet werden.");
			Bukkit.broadcastMessage("§cDer Spawnpunkt für Hide And Seek wurde noch nicht gesetzt!");
		}

	}

	/**
	 * Main uses this at enable, and Stop uses it to end a round.
	 */
	public static void setStarted(boolean s) {
		started = s;
	}

	public static boolean getStarted() {
		return started;
	}

}
