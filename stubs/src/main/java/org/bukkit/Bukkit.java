// Stand-in for the Minecraft server (Bukkit API): only what the plug-in System calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	public static Map<String, Player> online = new LinkedHashMap<>();
	public static World world;
	public static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		// Gives a new ScoreboardManager on each call, unlike Bukkit, which returns the server's
		// one shared manager.
		return new ScoreboardManager();
	}

	public static Player getPlayer(String name) {
		return online.get(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(online.values());
	}

	public static World getWorld(String name) {
		return world.name.equals(name) ? world : null;
	}

	public static int broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
		return online.size();
	}
}
