// Stand-in for the Minecraft server (Bukkit API): only what the plug-in System calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
	private final String title;
	private final List<ItemStack> items = new ArrayList<>();

	public Inventory(String title) {
		this.title = title;
	}

	public void addItem(ItemStack item) {
		items.add(item);
	}

	@Override
	public String toString() {
		return title + " " + items;
	}
}
