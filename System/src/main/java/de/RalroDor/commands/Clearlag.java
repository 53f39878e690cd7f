/*
 * Removes dropped items, animals and monsters from the world named "world" when a sender with
 * system.clearlag runs ClearLag; players and other entity kinds stay.
 */
package de.RalroDor.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;

public class Clearlag implements CommandExecutor {
	
	public static String pre = "§f[§5§lSystem§f] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("ClearLag") && sender.hasPermission("system.clearlag")) {
			// Only that one world is scanned; it must be loaded, since getWorld returns null
			// otherwise.
			for(Entity entity : Bukkit.getWorld("world").getEntities()) {
				if((entity instanceof Item) || (entity instanceof Animals) || (entity instanceof Monster)) {
					entity.remove();
				}
			}
			sender.sendMessage(pre + "§6Entitys wurden entfernt!");
			return true;
		
			
		}
		return false;
	}

}
