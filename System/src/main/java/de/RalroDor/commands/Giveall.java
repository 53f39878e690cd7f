/*
 * Copies the item stack in the sender's hand into the inventory of every online player, the sender
 * included, then announces this to the whole server. Only players with system.giveall may do it;
 * others get the configured noperm message with their name filled in.
 */
package de.RalroDor.commands;

import de.RalroDor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Giveall implements CommandExecutor {
	
	private  main plugin;
	
	public Giveall() {
		plugin = main.getPlugin(main.class);
	}
	
	public static String pre = "§f[§5§lSystem§f] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("system.giveall")) {
			ItemStack item = p.getItemInHand();
			if(item == null) {
				p.sendMessage(pre + "§cDu hast nichts in der Hand!");
				return true;
			}
			// every online player gets a copy of the stack in the sender's hand
			for(Player all : Bukkit.getOnlinePlayers()) {
				// Each add gets its own clone, so the stack object held in the hand is never
				// itself passed to an inventory and the sender keeps it.
				all.getInventory().addItem(item.clone());
			}
			Bukkit.broadcastMessage(pre + "§a" + p.getName() + " §6hat allen Spielern ein Item gegeben!");
		} else {
			String msg = plugin.getConfig().getString("messages.noperm");
			msg = msg.replace("%Player%", p.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
		}
		return true;
	}
}
