/*
 * Cancels any damage event whose victim is a player listed by name in God.god, so the /god toggle
 * takes effect at once.
 */
package de.RalroDor.listeners;

import de.RalroDor.commands.God;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamage implements Listener {

	// players in god mode take no damage
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player && God.god.contains(((Player) e.getEntity()).getName())) {
			e.setCancelled(true);
		}
	}

}
