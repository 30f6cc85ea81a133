/*
 * Runs a round's timed phases: a three-second countdown broadcast, then a hider phase, then a
 * seeker phase. Each phase is a repeating task that ticks every 20 ticks (one second) and shows
 * the remaining time on each online player's action bar, with text chosen by whether the player is
 * on the seekers team. The countdown's last task starts the hider timer, its end starts the seeker
 * timer, and the seeker timer's end calls Stop.stopGame(0). Both phases share the static TaskID
 * and timeLeft, so they rely on running one after another.
 */
package de.evrinor.hidenseek.program;

import de.evrinor.hidenseek.main.Main;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Timer {

	/**
	 * TaskID always holds the currently scheduled phase task, because each phase overwrites it
	 * when it schedules itself.
	 */
	static int minutes, seconds, TaskID, timeLeft;
	/**
	 * Read once when the class loads, while each getInt call reads its value at the moment of use.
	 */
	static FileConfiguration config = Main.getPlugin().getConfig();
	static boolean heartbeat;
	
	public static void start3sTimer() {
		heartbeat = false;
		Bukkit.broadcastMessage("§a3");
		// The delays of 20, 40 and 60 ticks put "2", "1" and "0" one, two and three seconds after
		// the immediate "3".
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() { public void run() { Bukkit.broadcastMessage("§a2"); } }, 20L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() { public void run() { Bukkit.broadcastMessage("§a1"); } }, 40L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() { public void run() { Bukkit.broadcastMessage("§a0"); for(Player p : Bukkit.getOnlinePlayers()) { if(Scoreboards.getSeekers().hasPlayer(p)) { p.sendMessage("§aDu kannst in " + config.getInt("hider.time") + " §aSekunden mit dem Suchen beginnen."); } else { p.sendMessage("§aDu hast " + config.getInt("hider.time") + " §aSekunden Zeit dich zu verstecken."); } } startHiderTimer(); } }, 60L);	
	}
	
	public static void startHiderTimer() {
		heartbeat = false;
		timeLeft = config.getInt("hider.time");
		TaskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			public void run() {
				// For example, 125 gives 2 minutes and 5 seconds, shown as "2:5" without zero padding.
				minutes = timeLeft / 60;
				seconds = timeLeft - (minutes * 60);
				for(Player p : Bukkit.getOnlinePlayers()) {
					if(Scoreboards.getSeekers().hasPlayer(p)) {
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent("§aDu kannst in §6" + minutes + ":" + "§6" + seconds + "§a anfangen zu suchen."));
					} else {
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent("§aDu hast noch §6" + minutes + ":" + "§6" + seconds + "§a um dich zu verstecken."));
					}
				}
				// The decrement follows the display, so with hider.time of 30 the bar shows 30
				// down to 1, and the phase ends on the tick that shows 1.
				timeLeft--;
				if(timeLeft <= 0) { Bukkit.getScheduler().cancelTask(TaskID); Bukkit.broadcastMessage("§5Die Sucher können jetzt anfangen zu suchen."); startSeekerTimer(); }
				// Stops the countdown early once Start reports that no game is running.
				if(Start.getStarted() == false) { Bukkit.getScheduler().cancelTask(TaskID); }
			}
		}, 0L, 20L);
	}
	
	public static void startSeekerTimer() {
		timeLeft = config.getInt("seeker.time");
		TaskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			public void run() { minutes = timeLeft / 60;
				seconds = timeLeft - (minutes * 60);
				for(Player p : Bukkit.getOnlinePlayers()) {
					if(Scoreboards.getSeekers().hasPlayer(p)) {
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent("§aDu hast noch §6" + minutes + ":" + "§6" + seconds + "§a um alle Spieler zu finden."));
					} else {
						p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent("§aDu musst dich noch §6" + minutes + ":" + "§6" + seconds + "§a lang verstecken."));
					}
				}
				timeLeft--;
				// Once the time left reaches the threshold, the heartbeat is started once; its task then
				// repeats every second.
				if(timeLeft <= config.getInt("seeker.heartbeat") && !heartbeat) {
					Heartbeat.startHeartbeat();
					heartbeat = true;
				}
				// Like the hider phase, this ends on the tick that shows 1 second left.
				if(timeLeft <= 0) { Bukkit.getScheduler().cancelTask(TaskID); Stop.stopGame(0); }
				if(Start.getStarted() == false) { Bukkit.getScheduler().cancelTask(TaskID); }
			}
		}, 0L, 20L);
		
	}
	
	/**
	 * Tells whether the heartbeat has already been started in the current seeker phase.
	 */
	public static boolean heartbeat() { return heartbeat; }
	
}
