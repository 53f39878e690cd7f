/*
 * Refuses a login when the plugin config has a key equal to the player's name. The kick message
 * names that key's value as the banner and adds the configured TeamSpeak address.
 */
package de.RalroDor.listeners;

import de.RalroDor.main.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class Ban_LIS implements Listener {

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		if(main.cfg.contains(e.getPlayer().getName())) {
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§cDu bist von §adiesem Server §cgebannt! "
					+ "\n§aLänge§7: §4PERMANENT "
					+ "\n§aBannersteller§7: §4"+main.cfg.getString(e.getPlayer().getName())+" "
					+ "\n\n\n§7Du kannst einen Entbannungsantrag auf unserem TeamSpeak "+main.cfg.getString("ban.teamspeak")+" erstellen!");
		}
	}
}
