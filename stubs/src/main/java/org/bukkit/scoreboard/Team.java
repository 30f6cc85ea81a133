// Stand-in for Bukkit's Team: its entries are player names; the looks are kept as plain values.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

public class Team {

	final String name;
	final Set<String> entries = new LinkedHashSet<>();
	String displayName, prefix;
	NameTagVisibility nameTagVisibility;
	boolean allowFriendlyFire = true;

	Team(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addPlayer(OfflinePlayer player) {
		entries.add(player.getName());
	}

	public boolean removePlayer(OfflinePlayer player) {
		return entries.remove(player.getName());
	}

	public boolean hasPlayer(OfflinePlayer player) {
		return entries.contains(player.getName());
	}

	/** A copy: the online player for each entry, else an offline one. */
	public Set<OfflinePlayer> getPlayers() {
		Set<OfflinePlayer> players = new LinkedHashSet<>();
		for (String entry : entries) {
			OfflinePlayer online = Bukkit.getServer().getPlayer(entry);
			players.add(online != null ? online : () -> entry);
		}
		return players;
	}

	/** A copy, so entries may be removed while it is looped over. */
	public Set<String> getEntries() {
		return new LinkedHashSet<>(entries);
	}

	public boolean removeEntry(String entry) {
		return entries.remove(entry);
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setNameTagVisibility(NameTagVisibility visibility) {
		nameTagVisibility = visibility;
	}

	public void setAllowFriendlyFire(boolean allowed) {
		allowFriendlyFire = allowed;
	}
}
