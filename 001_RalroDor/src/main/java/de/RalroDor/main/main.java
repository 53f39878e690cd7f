package de.RalroDor.main;

import de.RalroDor.commands.ChatClear;
import de.RalroDor.commands.Clearlag;
import de.RalroDor.commands.Enderchest;
import de.RalroDor.commands.Giveall;
import de.RalroDor.commands.God;
import de.RalroDor.commands.invsee;
import de.RalroDor.listeners.Chatcolor;
import de.RalroDor.listeners.EntityDamage;
import de.RalroDor.listeners.Playerjoinandquitevent;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("unused")
public class main extends JavaPlugin {
	
	
	private static main plugin;
	
	
	public static String pre = "§f[§5§lSystem§f] ";
	public static String noperm = "§f[§5§lSystem§f] §cDu hast nicht genug rechte!";
	
	public static ArrayList<String> Names = new ArrayList<String>();
	
	@Override
	public void onDisable() {
		System.out.println("Plugin gestopt");
		}

	@Override
	public void onEnable() {
		
		
		
		loadConfig();
		System.out.println("Plugin gestartet");
		
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Playerjoinandquitevent(this),this);
		pm.registerEvents(new EntityDamage(),this);
		pm.registerEvents(new Chatcolor(), this);
		
		getCommand("invsee").setExecutor(new invsee());
		getCommand("god").setExecutor(new God());
		getCommand("clearchat").setExecutor(new ChatClear());
		getCommand("giveall").setExecutor(new Giveall());
		getCommand("enderchest").setExecutor(new Enderchest());
		getCommand("clearlag").setExecutor(new Clearlag());
		
		
		
		}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("System")) {
			p.sendMessage(pre+"§a§lProgramiert von §9§lExampleDev");
			p.sendMessage(pre+"§b§lAm 31.5.2018");
		}else if (sender instanceof Player) {
			Player player = (Player) sender;
			if (label.equalsIgnoreCase("tpo")) {
				//wenn der Befehl tpo ist
				if (args.length == 1) {
					//Wenn aber nur ein Argument mitgeschickt wurde
					String Name = args[0];
					if (Bukkit.getPlayer(Name) != null) {
						Player target = Bukkit.getPlayer(Name);
						
						
						player.teleport(target);
						String pre = "§f[§5§lSystem§f] ";
						
						player.sendMessage(pre + ChatColor.GREEN + "Erfolgreich zu " + target.getDisplayName() + " teleportiert!");
						return true;
						
					} else {
						String pre = "§f[§5System§f] ";
						player.sendMessage(pre + ChatColor.RED +"Der Spieler ist nicht Online!");
					}
					//Wenn aber das Argument witer von 1 ist schicke Zuviele oder zuviele Argumente
				} else {
					String pre = "§f[§5System§f] ";
					player.sendMessage(pre + ChatColor.RED + "Zuviele oder zuviele Argumente!");
				}
			} else if(args.length == 1) {
				if(args[0].equalsIgnoreCase("0")) {
					
					
					
					if(player.hasPermission("ServerSystem.gm")) {
						String msg = getConfig().getString("messages.gm");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
						player.setGameMode(GameMode.SURVIVAL);
					} else {
						String msg = getConfig().getString("messages.noperm");
						
						msg = msg.replace("%Player%",player.getName());
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
					}
					
					
				}else if(args[0].equalsIgnoreCase("1")) {
					
				
					
					
					if(player.hasPermission("ServerSystem.gm")) {
						String msg = getConfig().getString("messages.gm");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
						player.setGameMode(GameMode.CREATIVE);
					} else {
						String msg = getConfig().getString("messages.noperm");
						
						msg = msg.replace("%Player%",player.getName());
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
					} 
				}else if(args[0].equalsIgnoreCase("2")) {
					
					
					
					if(player.hasPermission("ServerSystem.gm")) {
						String msg = getConfig().getString("messages.gm");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
						player.setGameMode(GameMode.ADVENTURE);
						
					} else {
						String msg = getConfig().getString("messages.noperm");
						
						msg = msg.replace("%Player%",player.getName());
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
					}
					
				} else if(args[0].equalsIgnoreCase("3")) {
					
					if(player.hasPermission("ServerSystem.gm")) {
						String msg = getConfig().getString("messages.gm");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
						player.setGameMode(GameMode.SPECTATOR);
						
					} else {
						String msg = getConfig().getString("messages.noperm");
						
						msg = msg.replace("%Player%",player.getName());
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
					}
					}
				if(cmd.getName().equalsIgnoreCase("vanish")) {
					if(player.hasPermission("system.vanish")) {
						if(args.length == 1) {
							if(args[0].equalsIgnoreCase("on")) {
								String pre = "§f[§5§lSystem§f] ";
								
								String msg = getConfig().getString("messages.vanishon");
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
								
								for(Player online : Bukkit.getOnlinePlayers()) {
									online.hidePlayer(player);
								}
							}
							if (args[0].equalsIgnoreCase("off")) {
								String pre = "§f[§5§lSystem§f] ";
								
								String msg = getConfig().getString("messages.vanishoff");
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
								for (Player online : Bukkit.getOnlinePlayers()) {
									online.showPlayer(player);
								}
							}
						}else {
							//falsche arguemnte
							String pre = "§f[§5§lSystem§f] ";
							player.sendMessage(pre +"§cDu hast da was falsch angegeben! Benutze /vanish on/off");
						}
						
					}else {
						//nicht die richtige permission
						String pre = "§f[§5§lSystem§f] ";
						String msg = getConfig().getString("messages.noperm");
						msg = msg.replace("%Player%",player.getName());
						
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
					}
				}
				if (cmd.getName().equalsIgnoreCase("fly")) {
					if (player.hasPermission("system.fly")) {
						if (args.length == 0) {
							// zu wenig argumente
							String pre = "§f[§5§lSystem§f] ";
							player.sendMessage(pre + "§cDu hast was Falsch angegeben! benutze /fly on/off");
						} else {
							if (args[0].equalsIgnoreCase("on")) {
								player.setAllowFlight(true);
								String pre = "§f[§5§lSystem§f] ";
								String msg = getConfig().getString("messages.flyon");
								msg = msg.replace("%Player%",player.getName());
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
								
							}
							
							if (args[0].equalsIgnoreCase("off")) {
								player.setAllowFlight(false);
								
								player.setFlying(false);
								String pre = "§f[§5§lSystem§f] ";
								String msg = getConfig().getString("messages.flyoff");
								msg = msg.replace("%Player%",player.getName());
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
								
							}
							
						}
					} else {
						String pre = "§f[§5System§f] ";
						player.sendMessage(pre + "§cDu hast nicht genug Rechte!");
					}
					
				}
				if(cmd.getName().equalsIgnoreCase("heal")) {
					
					if(args.length == 1) {
						if(player.hasPermission("system.heal")) {
							String pre = "§f[§5§lSystem§f] ";
							String msg = getConfig().getString("messages.heal");
							msg = msg.replace("%Player%", Bukkit.getPlayer(args[0]).getName());
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre+ msg));
							Bukkit.getPlayer(args[0]).setFoodLevel(20);
							Bukkit.getPlayer(args[0]).setHealth(20);
						} else {
							String pre = "§f[§5System§f] ";
							player.sendMessage(pre  + "§cDu hast nicht genug rechte!");
						}
					}
					
				} 
				
			}
		}
		return false;
	}
	
	public void loadConfig(){
		
		FileConfiguration cfg = this.getConfig();
		cfg.options().copyDefaults(true);
		saveConfig();
	}
	
}
