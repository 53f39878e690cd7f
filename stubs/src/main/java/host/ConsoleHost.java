// Stand-in for the Minecraft server: a console host that loads the plug-in as a server does
// and reads players' actions from standard input, one a line (see README).
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.yaml.snakeyaml.Yaml;

public class ConsoleHost {
	private static final Map<String, Player> players = new HashMap<>();
	private static final Map<String, Command> labels = new HashMap<>();
	private static JavaPlugin plugin;
	private static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new BufferedReader(new InputStreamReader(System.in)));
		System.exit(0);
	}

	/** Loads the plug-in jar (or classes folder), enables it, runs the lines up to "stop", then disables it. */
	@SuppressWarnings("unchecked")
	public static void run(File jar, BufferedReader in) throws Exception {
		players.clear();
		labels.clear();
		Bukkit.online.clear();
		Bukkit.world = new World("world");
		Bukkit.pluginManager = new PluginManager();
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, ConsoleHost.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.name = (String) description.get("name");
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, entry) -> {
			Command command = new Command(name);
			plugin.commands.put(name, command);
			labels.put(name, command);
			for (String alias : entry.getOrDefault("aliases", List.of())) {
				labels.put(alias, command);
			}
		});
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				handle(line.trim());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		plugin.onDisable();
	}

	private static Player player(String name) {
		return players.computeIfAbsent(name, key -> new Player(key, new Location(Bukkit.world, players.size() * 10, 64, 0)));
	}

	private static void handle(String line) {
		String[] words = line.split(" ");
		switch (words[0]) {
		case "join":
			join(player(words[1]));
			return;
		case "quit":
			quit(player(words[1]));
			return;
		case "op":
			player(words[1]).op = true;
			return;
		case "give":
			player(words[1]).itemInHand = new ItemStack(words[2], Integer.parseInt(words[3]));
			return;
		case "spawn":
			Entity entity = words[1].equals("item") ? new Item() : words[1].equals("animal") ? new Animals() : new Monster();
			entity.location = new Location(Bukkit.world, 0, 64, 0);
			Bukkit.world.entities.add(entity);
			return;
		case "damage":
			Player target = player(words[1]);
			EntityDamageEvent damage = new EntityDamageEvent(target);
			Bukkit.getPluginManager().callEvent(damage);
			if (!damage.isCancelled()) {
				target.health -= Double.parseDouble(words[2]);
			}
			return;
		case "info":
			Player p = player(words[1]);
			System.out.println(p + ": " + p.gameMode + " health=" + p.health + " food=" + p.food + " allowFlight="
					+ p.allowFlight + " flying=" + p.flying + " at " + p.location + " can't see " + p.hidden + " open "
					+ p.open + " sidebar " + (p.scoreboard == null ? null : p.scoreboard.objectives.stream()
							.filter(objective -> objective.slot == DisplaySlot.SIDEBAR).findFirst().orElse(null)));
			return;
		case "world":
			System.out.println(Bukkit.world);
			return;
		}
		Player sender = Bukkit.getPlayer(words[0]);
		if (line.startsWith("/")) {
			command(console, line.substring(1));
		} else if (sender == null) {
			System.out.println(words[0] + " is not online");
		} else if (words.length > 1 && words[1].startsWith("/")) {
			command(sender, line.substring(words[0].length() + 2));
		} else {
			chat(sender, line.substring(words[0].length()).trim());
		}
	}

	private static void command(CommandSender sender, String text) {
		String[] words = text.split(" ");
		Command command = labels.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command /" + words[0]);
			return;
		}
		CommandExecutor executor = command.executor != null ? command.executor : plugin;
		// The boolean that onCommand returns is dropped here, whereas Bukkit sends the command's
		// usage text to the sender when an executor returns false.
		executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private static void chat(Player player, String text) {
		AsyncPlayerChatEvent async = new AsyncPlayerChatEvent(player, text);
		Bukkit.getPluginManager().callEvent(async);
		PlayerChatEvent chat = new PlayerChatEvent(player, async.getMessage());
		Bukkit.getPluginManager().callEvent(chat);
		Bukkit.broadcastMessage(String.format(chat.getFormat(), player.getDisplayName(), chat.getMessage()));
	}

	private static void join(Player player) {
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		Bukkit.getPluginManager().callEvent(login);
		if (login.result != PlayerLoginEvent.Result.ALLOWED) {
			// A refused login is shown to the player as a chat message and the player stays out of
			// the online list, whereas a Bukkit server disconnects the player with this kick
			// message.
			player.sendMessage(login.kickMessage);
			return;
		}
		Bukkit.online.put(player.getName(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
		Bukkit.getPluginManager().callEvent(event);
		if (event.joinMessage != null) {
			Bukkit.broadcastMessage(event.joinMessage);
		}
	}

	public static void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		Bukkit.getPluginManager().callEvent(event);
		Bukkit.online.remove(player.getName());
		if (event.quitMessage != null) {
			Bukkit.broadcastMessage(event.quitMessage);
		}
	}
}
