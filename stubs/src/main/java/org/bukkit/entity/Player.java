// Stand-in for the Minecraft server (Bukkit API): only what the plug-in System calls.
package org.bukkit.entity;

import host.ConsoleHost;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

/** A player; an op has every permission, any other player none. */
public class Player extends Entity implements CommandSender {
	private final String name;
	public boolean op, allowFlight, flying;
	public GameMode gameMode = GameMode.SURVIVAL;
	public double health = 20;
	public int food = 20;
	public Set<Player> hidden = new LinkedHashSet<>();
	public ItemStack itemInHand;
	public Inventory inventory, enderChest, open;
	public Scoreboard scoreboard;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
		inventory = new Inventory(name + "'s inventory");
		enderChest = new Inventory(name + "'s ender chest");
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// The permission name is ignored, while Bukkit checks granted permissions and each
		// permission's default.
		return op;
	}

	public void kickPlayer(String message) {
		// The reason arrives as a chat line, where Bukkit shows it on the disconnect screen.
		sendMessage(message);
		ConsoleHost.quit(this);
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public void setFlying(boolean value) {
		flying = value;
	}

	public void setFoodLevel(int value) {
		food = value;
	}

	public void setHealth(double value) {
		// Stores any value, unlike Bukkit, which throws IllegalArgumentException outside zero to
		// maximum health.
		health = value;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public void openWorkbench(Location location, boolean force) {
		open = new Inventory("workbench");
	}

	public void setScoreboard(Scoreboard board) {
		scoreboard = board;
	}

	@Override
	public String toString() {
		return name;
	}
}
