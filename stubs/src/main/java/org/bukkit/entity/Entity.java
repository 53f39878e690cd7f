// Stand-in for the Minecraft server (Bukkit API): only what the plug-in System calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	public Location location;

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Entity target) {
		location = target.getLocation();
	}

	public void remove() {
		getWorld().entities.remove(this);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
