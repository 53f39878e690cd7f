/*
 * Lets a player with system.invsee open another online player's inventory by name; wrong argument
 * counts and missing permission reply with configured messages, and console senders get no reply.
 */
package de.RalroDor.commands;

import de.RalroDor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class invsee implements CommandExecutor {
	
	private  main plugin;
	
	public invsee() {
		plugin = main.getPlugin(main.class);
	}
	
	public static String pre = "§f[§5§lSystem§f] ";
	public static String noperm = "§f[§5§lSystem§f] §cDu hast nicht genug rechte!";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("system.invsee")) {
				// Exactly one argument, the target name; any other count, including none, falls
				// through to messages.invseewrong.
				if(args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null) {
						p.sendMessage(pre + "§cDer Spieler ist nicht Online!");
						return true;
					}
					p.openInventory(target.getInventory());
					
				} else {
					
					
					String msg = plugin.getConfig().getString("messages.invseewrong");
					msg = msg.replace("%Player%", p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
				}
				
			} else {
				
				
				
				String msg = plugin.getConfig().getString("messages.noperm");
				msg = msg.replace("%Player%", p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
				
			}
			
		}
		// True on every path, so Bukkit never prints the usage text; all feedback comes from the
		// messages above.
		return true;
	}
}
