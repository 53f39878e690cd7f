// Stand-in for the Minecraft server (Bukkit API): only what the plug-in System calls.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
