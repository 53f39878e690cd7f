// Stand-in for the Minecraft server (Bukkit API): only what the plug-in System calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Handed only to handlers of this class, not to those of PlayerChatEvent. */
public class AsyncPlayerChatEvent extends PlayerChatEvent {

	public AsyncPlayerChatEvent(Player player, String message) {
		super(player, message);
	}
}
