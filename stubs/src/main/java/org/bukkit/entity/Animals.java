// Stand-in for the Minecraft server (Bukkit API): only what the plug-in System calls.
package org.bukkit.entity;

public class Animals extends Entity {
}
