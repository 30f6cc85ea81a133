// Stand-in for Bukkit's Player: an online player of the stand-in server. Each message, action-bar
// text and sound it gets is printed as a line that names it, and kept in got.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Player implements Entity, OfflinePlayer, CommandSender {

	public final List<String> got = new ArrayList<>();
	public boolean op;
	final String name;
	Location location;
	Location bedSpawn;
	GameMode gameMode = GameMode.SURVIVAL;
	double health = 20;
	final PlayerInventory inventory = new PlayerInventory();
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	Scoreboard scoreboard;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	void receive(String text) {
		got.add(text);
		System.out.println("[" + name + "] " + text);
	}

	@Override
	public String getName() {
		return name;
	}

	/** Ops hold every permission, other players none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		receive(message);
	}

	/**
	 * Location, volume and pitch are ignored here, while Bukkit plays the sound from that
	 * location.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		receive("(sound) " + sound);
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public void setBedSpawnLocation(Location location) {
		bedSpawn = location;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	/**
	 * Any value is kept, and 0 kills no one here, while Bukkit throws outside 0 to max health and
	 * a player at 0 dies.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	/** The other online players in the same world inside the box that reaches x, y and z from this one. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			Location l = p.location;
			if (p != this && l.getWorld() == location.getWorld() && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y && Math.abs(l.getZ() - location.getZ()) <= z) {
				near.add(p);
			}
		}
		return near;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void sendMessage(ChatMessageType type, BaseComponent component) {
			receive((type == ChatMessageType.ACTION_BAR ? "(action bar) " : "") + component.toPlainText());
		}

		/** Brings a dead player back at its bed spawn, else the world's spawn. */
		public void respawn() {
			if (health > 0) {
				return;
			}
			health = 20;
			// A bed spawn set without force is used here even with no bed there, while Bukkit then
			// falls back to the world spawn.
			location = bedSpawn != null ? bedSpawn : Bukkit.getWorld("world").getSpawnLocation();
			Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(Player.this));
		}
	}

	/** The line that the console's list prints. */
	@Override
	public String toString() {
		Team team = scoreboard == null ? null : scoreboard.getEntryTeam(name);
		return name + " " + gameMode + " " + location + " " + health + " " + (team == null ? "-" : team.getName()) + " " + Objects.toString(inventory.getItemInHand(), "-") + " " + effects.values();
	}
}
