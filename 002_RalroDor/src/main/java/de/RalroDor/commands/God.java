package de.RalroDor.commands;

import de.RalroDor.main.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class God implements CommandExecutor {
    private main plugin;

    public God() {
        plugin = plugin;
    }

    public static String pre = "§f[§5§lSystem§f] ";
    public static String noperm = "§f[§5§lSystem§f] §cDu hast nicht genug rechte!";
    public static ArrayList<String> god = new ArrayList<String>();



    public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
       Player p = (Player) sender;
            if (p.hasPermission("system.god")) {

                    // /god toggles the godmode of the sender
                    if (args.length == 0) {
                        if(god.contains(p.getName())){
                            god.remove(p.getName());
                            p.sendMessage("§6Du bist nun nicht mehr im Godmode!");
                        }else{
                            god.add(p.getName());
                            p.sendMessage("§6Du bist nun im Godmode");
                        }
                    } else {
                        String msg = plugin.getConfig().getString("messages.Godwrong");
                        msg = msg.replace("%Player%", Bukkit.getPlayer(args[0]).getName());
                        p.sendMessage("§7<&c/God&7>");
                    }



            } else {
                p.sendMessage(noperm);
            }

                    return false;

    }
}
