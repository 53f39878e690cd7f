/*
 * Clears public chat on command: a sender holding system.cc floods every online player who lacks
 * that permission with blank lines, then announces who cleared it, while a sender without it gets
 * the configured no-permission text.
 */
package de.RalroDor.commands;

import de.RalroDor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClear implements CommandExecutor {



	private  main plugin;
	
	public ChatClear() {
		plugin = main.getPlugin(main.class);
	}
	
	public static String pre = "§f[§5§lSystem§f] ";
	public static String noperm = "§f[§5§lSystem§f] §cDu hast nicht genug rechte!";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		
			// Returning false after the custom message also lets Bukkit show the command's usage
			// text; messages.noperm must exist, as replace runs on it directly.
			if(!sender.hasPermission("system.cc")) {
				String msg = plugin.getConfig().getString("messages.noperm");
				msg = msg.replace("%Player%", sender.getName());
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
				
				
				return false;
			}
			// push the old messages out of view for everyone without the permission
			for(int i = 0; i < 105; i++) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(!all.hasPermission("system.cc")) {
						all.sendMessage("");
					}
					
				}
			}
			Bukkit.broadcastMessage(pre + "Der Chat wurde von §a§l" + sender.getName() + "§f geleert");
		
		
		return true;
		
	}

}
