// Stand-in for the Minecraft server (Bukkit API): only what the plug-in System calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
	final String name;
	public long time;
	public boolean storm, thundering;
	public List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public List<Entity> getEntities() {
		List<Entity> all = new ArrayList<>(entities);
		// Adds all online players whatever their world, unlike Bukkit, which lists only this
		// world's entities.
		all.addAll(Bukkit.getOnlinePlayers());
		return all;
	}

	@Override
	public String toString() {
		return name + ": time=" + time + " storm=" + storm + " thunder=" + thundering + " entities=" + getEntities();
	}
}
