/*
 * Runs the plug-in: on enable it writes the default config, registers four listeners and the
 * executors of eleven commands, and builds a money sidebar scoreboard. Every command without its
 * own executor lands in onCommand, which picks a branch by command name (or, for tpo, by typed
 * label) and reads most reply texts from config.yml under messages. Static fields hold the
 * scoreboard and the ban file's YAML and are reachable from other classes without an instance.
 */
package de.RalroDor.main;

import de.RalroDor.commands.Ban_CMD;
import de.RalroDor.commands.ChatClear;
import de.RalroDor.commands.Clearlag;
import de.RalroDor.commands.EcoSet;
import de.RalroDor.commands.Enderchest;
import de.RalroDor.commands.Giveall;
import de.RalroDor.commands.God;
import de.RalroDor.commands.Pay;
import de.RalroDor.commands.Unban_CMD;
import de.RalroDor.commands.invsee;
import de.RalroDor.commands.workbench;
import de.RalroDor.listeners.Ban_LIS;
import de.RalroDor.listeners.Chatcolor;
import de.RalroDor.listeners.EntityDamage;
import de.RalroDor.listeners.Playerjoinandquitevent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class main extends JavaPlugin {

	

	/**
	 * Both are set only in onEnable and stay null until it reaches its last lines.
	 */
	public static Objective obj;
	public static Scoreboard board;
	public static File folder = new File("plugins/System");
	/**
	 * The paths are relative to the server's working directory, and cfg is loaded once when the
	 * class initialises, before onEnable; a missing Ban.yml gives an empty configuration.
	 */
	public static File file = new File("plugins/System/Ban.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	/**
	 * Writes cfg back to Ban.yml; an IOException is only printed, so callers cannot tell whether
	 * the save worked.
	 */
	public static void save() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

	private static main plugin;
	
	/**
	 * Chat prefix put in front of most replies; the command classes carry the same text in their
	 * own pre fields.
	 */
	public static String pre = "§f[§5§lSystem§f] ";
	public static String noperm = "§f[§5§lSystem§f] §cDu hast nicht genug rechte!";
	public static ArrayList<String> Names = new ArrayList<String>();
	

	/**
	 * Only logs; the tests look for this line as the last output of a run.
	 */
	@Override
	public void onDisable() {
		System.out.println("Plugin gestopt");
	}

	@Override
	public void onEnable() {
		// Runs first, so config.yml with its message defaults exists on disk before any command
		// reads getConfig.
		loadConfig();
		System.out.println("Plugin gestartet");
		// Register all the needed Listeners
		PluginManager pm = Bukkit.getPluginManager();
		// The join and quit listener is the only one given the plug-in instance.
		pm.registerEvents(new Playerjoinandquitevent(this), this);
		pm.registerEvents(new EntityDamage(), this);
		pm.registerEvents(new Chatcolor(), this);
		pm.registerEvents(new Ban_LIS(), this);

		// Listen for the Commands

		// invSee
		getCommand("invsee").setExecutor(new invsee());
		// God
		getCommand("god").setExecutor(new God());
		// ClearChat
		getCommand("clearchat").setExecutor(new ChatClear());
		// Give to all Players
		getCommand("giveall").setExecutor(new Giveall());
		// Show Enderchest
		getCommand("enderchest").setExecutor(new Enderchest());
		// Clearlag
		getCommand("clearlag").setExecutor(new Clearlag());
		// Workbench
		getCommand("workbench").setExecutor(new workbench());
		// Unban
		getCommand("unban").setExecutor(new Unban_CMD());
		// Ban
		getCommand("ban").setExecutor(new Ban_CMD());
		// Pay Command
		getCommand("pay").setExecutor(new Pay());
		// Set money
		getCommand("eco").setExecutor(new EcoSet());
		
		// Setup Scoreboard
		board = Bukkit.getScoreboardManager().getNewScoreboard();
		// The objective goes on a fresh board, not the server's main board, so it shows only for
		// players who are given this board.
		obj = board.registerNewObjective("Money", "");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("§6§lMoney");

	}

	/**
	 * Default executor for every command in plugin.yml that was not given an executor in onEnable.
	 * Returns true on every path, so the server never adds the usage text after these replies.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Checked before the Player test, so the console gets the credit lines too.
		if (cmd.getName().equalsIgnoreCase("System")) {
			sender.sendMessage(pre + "§a§lProgramiert von §9§lExampleDev");
			sender.sendMessage(pre + "§b§lAm 25.5.2018-10.2.19");
		} else if (sender instanceof Player) {
			// From here on only players are served; any other command from the console ends with
			// no reply.
			final Player player = (Player) sender;
			// Compares the typed label, not cmd.getName(), ignoring case, so an alias of this
			// command would skip this branch.
			if (label.equalsIgnoreCase("tpo")) {
				if (args.length == 1) {
					final String Name = args[0];
					// Only a name with an online player teleports; the sender lands on the
					// target's current location.
					if (Bukkit.getPlayer(Name) != null) {
						final Player target = Bukkit.getPlayer(Name);
						player.teleport(target);
						player.sendMessage(pre + ChatColor.GREEN + "Erfolgreich zu " + target.getDisplayName()
								+ " teleportiert!");
						return true;
					} else {
						// This local pre shadows the field with a slightly different prefix; the
						// tests expect exactly this text.
						String pre = "§f[§5System§f] ";
						player.sendMessage(pre + ChatColor.RED + "Der Spieler ist nicht Online!");
					}
				} else {
					String pre = "§f[§5System§f] ";
					player.sendMessage(pre + ChatColor.RED + "Zuviele oder zuviele Argumente!");
				}
			} else {

				// Needs exactly one argument; any other count, or a value other than 0 to 3, falls
				// through without a reply.
				if (cmd.getName().equalsIgnoreCase("gm") && args.length == 1) {

					// Gamemode 0/1/2/3
					if (args[0].equalsIgnoreCase("0")) {
						// Each mode checks system.gm on its own and sends the configured gm
						// message before switching; for example 1 gives CREATIVE and 3 gives
						// SPECTATOR.
						if (player.hasPermission("system.gm")) {
							String msg = getConfig().getString("messages.gm");
							player.sendMessage(
									ChatColor.translateAlternateColorCodes('&', pre + msg));
							player.setGameMode(GameMode.SURVIVAL);
						} else {
							String msg = getConfig().getString("messages.noperm");
							msg = msg.replace("%Player%", player.getName());
							player.sendMessage(
									ChatColor.translateAlternateColorCodes('&', pre + msg));
						}
					} else if (args[0].equalsIgnoreCase("1")) {
						if (player.hasPermission("system.gm")) {
							String msg = getConfig().getString("messages.gm");
							player.sendMessage(
									ChatColor.translateAlternateColorCodes('&', pre + msg));
							player.setGameMode(GameMode.CREATIVE);
						} else {
							String msg = getConfig().getString("messages.noperm");
							msg = msg.replace("%Player%", player.getName());
							player.sendMessage(
									ChatColor.translateAlternateColorCodes('&', pre + msg));
						}
					} else if (args[0].equalsIgnoreCase("2")) {
						if (player.hasPermission("system.gm")) {
							String msg = getConfig().getString("messages.gm");
							player.sendMessage(
									ChatColor.translateAlternateColorCodes('&', pre + msg));
							player.setGameMode(GameMode.ADVENTURE);
						} else {
							String msg = getConfig().getString("messages.noperm");
							msg = msg.replace("%Player%", player.getName());
							player.sendMessage(
									ChatColor.translateAlternateColorCodes('&', pre + msg));
						}
					} else if (args[0].equalsIgnoreCase("3")) {
						if (player.hasPermission("system.gm")) {
							String msg = getConfig().getString("messages.gm");
							player.sendMessage(
									ChatColor.translateAlternateColorCodes('&', pre + msg));
							player.setGameMode(GameMode.SPECTATOR);
						} else {
							String msg = getConfig().getString("messages.noperm");
							msg = msg.replace("%Player%", player.getName());
							player.sendMessage(
									ChatColor.translateAlternateColorCodes('&', pre + msg));
						}
					}
				} else if (cmd.getName().equalsIgnoreCase("day")) {
					if (player.hasPermission("system.day")) {
						// World time in ticks: 1000 is early morning, 13000 is nightfall; only the
						// sender's world changes.
						player.getLocation().getWorld().setTime(1000L);
						String msg = getConfig().getString("messages.day");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
					} else {
						// /day refuses with the fixed noperm field, while /night uses the
						// configured text, so the two refusals differ in wording.
						player.sendMessage(noperm);
					}
				} else if (cmd.getName().equalsIgnoreCase("night")) {
					if (player.hasPermission("system.night")) {
						player.getLocation().getWorld().setTime(13000L);
						String msg = getConfig().getString("messages.night");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
					} else {
						String msg = getConfig().getString("messages.noperm");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
					}
				} else if (cmd.getName().equalsIgnoreCase("sun")) {
					if (player.hasPermission("system.sun")) {
						final World w = player.getWorld();
						// Clearing both storm and thunder gives clear weather; rain below sets the
						// storm and keeps thunder off.
						w.setStorm(false);
						w.setThundering(false);
						String msg = getConfig().getString("messages.sun");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
					} else {
						String msg = getConfig().getString("messages.noperm");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
					}
				} else if (cmd.getName().equalsIgnoreCase("rain")) {
					if (player.hasPermission("system.rain")) {
						final World w = player.getWorld();
						w.setStorm(true);
						w.setThundering(false);
						String msg = getConfig().getString("messages.rain");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
					} else {
						String msg = getConfig().getString("messages.noperm");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
					}
				}
			}
			// vanish, fly and heal are separate checks after the chain above, reached by any
			// player command that did not return early.
			if (cmd.getName().equalsIgnoreCase("vanish")) {
				if (player.hasPermission("system.vanish")) {
					// Exactly one argument; a single word other than on or off gets no reply.
					if (args.length == 1) {
						if (args[0].equalsIgnoreCase("on")) {
							String msg = getConfig().getString("messages.vanishon");
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
							// Only players online at this moment are told to hide the sender.
							for (final Player online : Bukkit.getOnlinePlayers()) {
								online.hidePlayer(player);
							}
						}
						if (args[0].equalsIgnoreCase("off")) {
							String msg = getConfig().getString("messages.vanishoff");
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
							for (final Player online : Bukkit.getOnlinePlayers()) {
								online.showPlayer(player);
							}

						}
					} else {
						player.sendMessage(pre + "§cDu hast da was falsch angegeben! Benutze /vanish on/off");
					}
				} else {
					String msg = getConfig().getString("messages.noperm");
					msg = msg.replace("%Player%", player.getName());
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
				}
			}
			if (cmd.getName().equalsIgnoreCase("fly")) {
				if (player.hasPermission("system.fly")) {
					// Only args[0] is read, so extra words are ignored and a word other than on or
					// off gets no reply.
					if (args.length == 0) {
						player.sendMessage(pre + "§cDu hast was Falsch angegeben! benutze /fly on/off");
					} else {
						if (args[0].equalsIgnoreCase("on")) {
							player.setAllowFlight(true);
							String msg = getConfig().getString("messages.flyon");
							msg = msg.replace("%Player%", player.getName());
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
						}
						if (args[0].equalsIgnoreCase("off")) {
							player.setAllowFlight(false);
							// Clears the flying state as well as the allowance; the tests check
							// that both flags end false.
							player.setFlying(false);
							String msg = getConfig().getString("messages.flyoff");
							msg = msg.replace("%Player%", player.getName());
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
						}
					}
				} else {
					String pre = "§f[§5System§f] ";
					player.sendMessage(pre + "§cDu hast nicht genug Rechte!");
				}

			}
			if (cmd.getName().equalsIgnoreCase("heal")) {
				// Only exactly one argument is handled; with none or more, nothing is sent, not
				// even a permission refusal.
				if (args.length == 1) {
					if (player.hasPermission("system.heal")) {
						if (Bukkit.getPlayer(args[0]) == null) {
							player.sendMessage(pre + ChatColor.RED + "Der Spieler ist nicht Online!");
							return true;
						}
						String msg = getConfig().getString("messages.heal");
						msg = msg.replace("%Player%", Bukkit.getPlayer(args[0]).getName());
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', pre + msg));
						// Fills food to 20 and health to 20.0, the default maximum; the target is
						// looked up again for each call.
						Bukkit.getPlayer(args[0]).setFoodLevel(20);
						Bukkit.getPlayer(args[0]).setHealth(20.0);
					} else {
						String pre = "§f[§5System§f] ";
						player.sendMessage(pre + "§cDu hast nicht genug rechte!");
					}
				}

			}
		}
		return true;
	}

	public void loadConfig() {
		// getConfig loads config.yml from the data folder with the jar's config.yml as defaults;
		// copyDefaults then makes saveConfig write those defaults into the file.
		FileConfiguration cfg = getConfig();
		cfg.options().copyDefaults(true);
		saveConfig();
	}
}
