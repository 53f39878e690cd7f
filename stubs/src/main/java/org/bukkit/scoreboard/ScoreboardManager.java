// Stand-in for the Minecraft server (Bukkit API): only what the plug-in System calls.
package org.bukkit.scoreboard;

public class ScoreboardManager {

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
