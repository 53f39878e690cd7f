/*
 * Opens a virtual crafting table for a player with system.workbench who runs the command without
 * arguments. Non-player senders are ignored, and extra arguments get a hint message.
 */
package de.RalroDor.commands;

import de.RalroDor.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class workbench implements CommandExecutor {
    public workbench() {
    }

    public static String pre = "§f[§5§lSystem§f] ";

    private main plugin;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)) {
            return true;
        }
        Player player = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("workbench")) {
            if (player.hasPermission("system.workbench")) {
                if (args.length == 0) {

                    // A null location makes Bukkit use the player's own position, and force set to
                    // true opens the view without needing a real crafting table block there.
                    player.openWorkbench(null, true);

                } else {
                    player.sendMessage(pre + "§6Versuchs mal mit /Workbench oder /Craft");
                }

            } else {
                player.sendMessage(pre + "§cDu hast nicht genug Rechte!");
            }

        }
        return true;
    }
}
