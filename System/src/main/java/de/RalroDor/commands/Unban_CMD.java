/*
 * Lifts a ban recorded by Ban_CMD. A player with system.unban who names exactly one player has
 * that name's entry removed from main.cfg and saved, or is told the player is not banned. Console
 * senders and other argument counts get no reply.
 */
package de.RalroDor.commands;

import de.RalroDor.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Unban_CMD implements CommandExecutor {
    private main plugin;

    public Unban_CMD() {
    }

    public static String pre = "§f[§5§lSystem§f] ";
    public static String noperm = "§f[§5§lSystem§f] §cDu hast nicht genug rechte!";


    public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("system.unban")) {



                    if (args.length == 1) {
                        // The lookup uses the exact name typed, so it matches only the key Ban_CMD
                        // stored. Setting the path to null removes the entry from the
                        // configuration.
                        if(main.cfg.contains(args[0])){
                            String path = args[0];
                            main.cfg.set(path, null);
                            main.save();
                            p.sendMessage(pre + "§6Du hast den Spieler §c" + args[0] + " §6entgebannt");
                        }else {
                            p.sendMessage(pre + "§cDer Spieler §6" + args[0] + " §cist nicht gebannt");
                        }



                }
            } else {
                p.sendMessage(noperm);
            }
        }

        return true;
    }
}
