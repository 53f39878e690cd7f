/*
 * Bans an online player by name. With the system.ban permission and exactly one argument, it
 * stores the target's name in the shared main.cfg with the banning player's name as its value and
 * saves that config. It then kicks the target with a message naming the banner and showing the
 * "ban.teamspeak" config value. Console senders and other argument counts get no reply.
 */
package de.RalroDor.commands;

import de.RalroDor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Ban_CMD implements CommandExecutor {
    private main plugin;

    public Ban_CMD() {
    }

    public static String pre = "§f[§5§lSystem§f] ";
    public static String noperm = "§f[§5§lSystem§f] §cDu hast nicht genug rechte!";


    public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("system.ban")) {
                if (args.length == 1) {
                    Player target = Bukkit.getPlayer(args[0]);
                    if(target != null){
                        // The key is the target's current name, which is the same key Unban_CMD
                        // looks up and clears.
                        main.cfg.set(target.getName(), p.getName());
                        main.save();
                        target.kickPlayer("§cDu wurdest von §adiesem Server §cgebannt! " + "\n§aLänge§7: §4PERMANENT " + "\n§aBannersteller§7: §4" + p.getName() + " \n\n\n§7Du kannst einen Entbannungsantrag auf unserem TeamSpeak " + ChatColor.translateAlternateColorCodes('&', main.cfg.getString("ban.teamspeak") + " erstellen!"));
                        p.sendMessage(pre + "§6Du hast den Spieler §c" + target.getName() + " §6gebannt");
                    }else{
                        p.sendMessage(pre + "§cDer Spieler §6" + args[0] + " §cist nicht online");

                    }


                }
            } else {
                p.sendMessage(noperm);
            }
        }

            // Returning true on every path stops Bukkit from also printing the command's usage
            // text.
            return true;

    }
}
