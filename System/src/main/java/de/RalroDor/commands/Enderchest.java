/*
 * Opens an ender chest inventory for a player who holds system.enderchest: their own with no
 * argument, or an online player's when one name is given. Console senders get no reply, and a
 * refused player gets the configured noperm message with %Player% replaced by their name.
 */
package de.RalroDor.commands;

import de.RalroDor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Enderchest implements CommandExecutor {
	
	private  main plugin;
	
	public Enderchest() {
		plugin = main.getPlugin(main.class);
	}
	
	public static String pre = "§f[§5§lSystem§f] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("system.enderchest")) {
			if(args.length == 0) {
				p.openInventory(p.getEnderChest());
			} else if(args.length == 1 && Bukkit.getPlayer(args[0]) != null) {
				p.openInventory(Bukkit.getPlayer(args[0]).getEnderChest());
			} else {
				// Reached by two or more arguments, or by a single name with no online player
				// behind it.
				p.sendMessage(pre + "§cDer Spieler ist nicht Online! Benutze /enderchest [Spieler]");
			}
		} else {
			String msg = plugin.getConfig().getString("messages.noperm");
			msg = msg.replace("%Player%", p.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
		}
		return true;
	}
}
