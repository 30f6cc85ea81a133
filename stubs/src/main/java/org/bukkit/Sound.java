// Stand-in for Bukkit's Sound, so the plug-in runs without a Minecraft server.
package org.bukkit;

public enum Sound {
	BLOCK_NOTE_BLOCK_BASEDRUM
}
