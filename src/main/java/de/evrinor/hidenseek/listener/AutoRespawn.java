package de.evrinor.hidenseek.listener;

import de.evrinor.hidenseek.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Skips the death screen. The respawn calls PlayerRespawnEvent, which SpielerTod handles.
 */
public class AutoRespawn implements Listener {

	@EventHandler
	public void HandleDeath(PlayerDeathEvent e) {
		final Player p = e.getEntity();

		// The death is still being handled while this event runs, so the respawn waits one tick.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {
			@Override
			public void run() {
				p.spigot().respawn();
			}
		}, 1);
	}
}
