/*
 * Shows or sets a player's money for senders with system.ecoshow. One argument prints the balance
 * returned by Readfile.readFile. Two arguments write a new amount to both the scoreboard objective
 * main.obj and the file store through Createfile.openwriteclose. Both paths need the named player
 * to be online.
 */
package de.RalroDor.commands;

import de.RalroDor.commands.program.Createfile;
import de.RalroDor.commands.program.Readfile;
import de.RalroDor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EcoSet implements CommandExecutor {
	public static String pre = "§f[§5§lSystem§f] ";
    public static String noperm = "§f[§5§lSystem§f] §cDu hast nicht genug rechte!";
    private main plugin;
	int amount;

	public EcoSet() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Anfang Befehl
        if(sender.hasPermission("system.ecoshow")){	 
		//Show
			if (args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					sender.sendMessage(pre + "§6Geld von §a" + target.getName() + "§6: §a" + Readfile.readFile(target.getName()) + "§6§l $");
				}else{
					sender.sendMessage(pre + "§cSpieler §6" + args[0] + "§c konnte nicht gefunden werden!");
				}
			}
			//Set
			else if(args.length == 2 && args[1].matches("-?\\d{1,9}")){
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					amount = Integer.parseInt(args[1]);
					// The score entry is keyed by the argument as typed, while the messages use
					// target.getName().
					main.obj.getScore(args[0]).setScore(amount);
					Createfile.openwriteclose(args[0], amount);
					target.sendMessage(pre + "§6Dein Geld wurde zu §a" + amount + "§a $ §6gesetzt!");
					sender.sendMessage(pre + "§6Das Geld von §a" + args[0] + "§6 wurde zu §a" + amount + "§6gesetzt!");
				} else {
					sender.sendMessage(pre + "§cSpieler §6" + args[0] + "§c konnte nicht gefunden werden!");
				}
			} 
			else {
				sender.sendMessage(pre + "§cBenutzte: /eco [spieler] <amount> um das Geld eines Spieler zu setzten ODER /eco [Spieler] Um zu sehen wie viel geld ein Speler hat!");
			}
        }else{
        	sender.sendMessage(noperm);
        }
		// Ende Befehl
		return false;
	}
}
