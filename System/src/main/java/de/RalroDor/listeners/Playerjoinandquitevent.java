/*
 * Replaces join and quit broadcasts with config texts where %Player% becomes the player's name,
 * gives each joining player the shared scoreboard from main.board, and builds a fixed gray name,
 * gold arrow chat line.
 */
package de.RalroDor.listeners;

import de.RalroDor.main.main;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Playerjoinandquitevent implements Listener {

	public static String pre = "§f[§5§lSystem§f] ";
	
	private  main plugin;
	
	public Playerjoinandquitevent(main plugin) {
		this.plugin = plugin;
	}


	@EventHandler
	public void onJoin(PlayerJoinEvent event) throws IOException {
		Player player = event.getPlayer();
		player.setScoreboard(main.board);
		String msg = plugin.getConfig().getString("messages.join");
		msg = msg.replace("%Player%", player.getName());
		
		event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', msg));
		
		
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent event) throws IOException {
		Player player = event.getPlayer();
		
		String msg = plugin.getConfig().getString("messages.quit");
		msg = msg.replace("%Player%", player.getName());
		event.setQuitMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	@EventHandler
		public void onChat(PlayerChatEvent event) {
			Player player = event.getPlayer();
			String Msg = event.getMessage();
			// The format goes through String.format, so each % in the message is doubled to stay
			// literal: "50% off" becomes "50%% off" and prints as "50% off"; name and text are
			// fixed in here, not left as placeholders.
			event.setFormat(ChatColor.GRAY + player.getName()+ ChatColor.GOLD + " >> " + ChatColor.GRAY + Msg.replace("%", "%%"));
			
			
		}
	
		@SuppressWarnings("deprecation")
		public void onChat2(AsyncPlayerChatEvent e) {
			// Only players with system.color get & codes in their own text turned into colors.
			if(e.getPlayer().hasPermission("system.color")) {
				e.setMessage(ChatColor.translateAlternateColorCodes('&', e.getMessage()));
			}
			e.getPlayer().sendMessage(e.getFormat());
		
}

}
