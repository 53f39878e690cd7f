// Stand-in for the Minecraft server (Bukkit API): only what the plug-in System calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** The format takes the player's display name as %1$s and the message as %2$s. */
public class PlayerChatEvent extends PlayerEvent {
	private String message, format = "<%1$s> %2$s";

	public PlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
