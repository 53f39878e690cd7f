/*
 * Toggles god mode for the sending player by adding or removing their name in the static god list,
 * which the damage listener reads to cancel their damage. No argument toggles; any argument is
 * refused with the Godwrong message. Console senders get no reply, and players without system.god
 * get the noperm message.
 */
package de.RalroDor.commands;

import de.RalroDor.main.main;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class God implements CommandExecutor {
	
	private  main plugin;
	
	public God() {
		plugin = main.getPlugin(main.class);
	}
	
	public static String pre = "§f[§5§lSystem§f] ";
	public static String noperm = "§f[§5§lSystem§f] §cDu hast nicht genug rechte!";
	/**
	 * Names of players now in god mode; a static list kept only in memory and read directly by
	 * EntityDamage.
	 */
	public static ArrayList<String> god = new ArrayList<String>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		
		if (p.hasPermission("system.god")) {
			if (args.length == 0) {
				if (god.contains(p.getName())) {
					
					god.remove(p.getName());
					String msg = plugin.getConfig().getString("messages.Godfalse");
					msg = msg.replace("%Player%", p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
				} else {
					
					god.add(p.getName());
					String msg = plugin.getConfig().getString("messages.Godtrue");
					msg = msg.replace("%Player%", p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
				}
			} else {
				String msg = plugin.getConfig().getString("messages.Godwrong");
				// The argument itself fills %Player%, so the refusal names whoever was asked for.
				msg = msg.replace("%Player%", args[0]);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
			}
		
		} else {
		
			String msg = plugin.getConfig().getString("messages.noperm");
			msg = msg.replace("%Player%", p.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
		}
		return false;
	}

}
