/*
 * Moves money between players. A player sender pays a positive amount to another online player if
 * their file balance covers it, and both the scoreboard objective main.obj and the per-player file
 * store are updated for the receiver and the payer. A non-player sender, such as the console,
 * credits the target with no deduction and no sign check. Replies for paying oneself or a
 * non-positive amount are read from the plugin config with & colour codes translated.
 */
package de.RalroDor.commands;

import de.RalroDor.commands.program.Createfile;
import de.RalroDor.commands.program.Readfile;
import de.RalroDor.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Pay implements CommandExecutor {
    private main plugin;

    public Pay() {
        // The plugin instance is used only to read the config keys "messages.payyourself" and
        // "messages.paynegative".
        plugin = main.getPlugin(main.class);
    }

    public static String pre = "§f[§5§lSystem§f] ";
    /**
     * This field is static, so every Pay instance shares one value, and each call overwrites it.
     */
    public static int amount;


    public boolean onCommand (CommandSender sender, Command command, String label, String[] args) {
    	if(args.length == 2 && args[1].matches("-?\\d{1,9}")){
			Player target = Bukkit.getPlayer(args[0]);
			if(target != null){
				if(sender instanceof Player) {
					Player player = (Player) sender;
					if(Integer.parseInt(args[1]) >= 1){
						if(target != player){
							amount = Integer.parseInt(args[1]);
							// For example, a balance of 50 with an amount of 20 passes, while an
							// amount of 60 returns false, so Bukkit also prints the usage text.
							if(Readfile.readFile(sender.getName()) < amount){
								sender.sendMessage(pre + "§cDu hast nicht genug Geld!");
								return false;
							}
							main.obj.getScore(args[0]).setScore(Readfile.readFile(args[0]) + amount);
							try {
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							main.obj.getScore(sender.getName()).setScore(Readfile.readFile(sender.getName()) - amount);
							// Each write re-reads the current file balance and adds or subtracts
							// amount. For a payment of 20, a receiver at 10 becomes 30 and a payer
							// at 50 becomes 30.
							Createfile.openwriteclose(args[0], Readfile.readFile(args[0]) + amount);
							Createfile.openwriteclose(sender.getName(), Readfile.readFile(sender.getName()) - amount);
							target.sendMessage(pre + "§6Dir wurde §a§l$ " + amount + "§6 von §a" + player.getName() + "§6 gezahlt!");
							sender.sendMessage(pre + "§6Du hast §a" + target.getName() + " §a§l$ " + amount + "§6 bezahlt!");
						}else{
				    		String msg = plugin.getConfig().getString("messages.payyourself");
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&' , (pre + msg)));
						}
					}else{
						String msg = plugin.getConfig().getString("messages.paynegative");
				    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&' , (pre + msg)));
					}					
				}else{
					amount = Integer.parseInt(args[1]);
					main.obj.getScore(args[0]).setScore(Readfile.readFile(args[0]) + amount);
					Createfile.openwriteclose(args[0], Readfile.readFile(args[0]) + amount);
					target.sendMessage("§6Dir wurde §a§l$ " + amount + "§6 von §a" + "§a&ke§b&kk§c&kv§d&kg§6bezahlt!");
					sender.sendMessage("§6Du hast §a" + target.getName() + " §a§l$ " + amount + "§6 gezahlt!");
				}
			}else{
				sender.sendMessage("§cSpieler §6"+ args[0] +"§c konnte nicht gefunden werden!");
			}
		}else{
			sender.sendMessage("§cBenutze: /pay [player] <amount>");
		}
    return true;
              
    }
}
