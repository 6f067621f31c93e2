// Stand-in for a Minecraft server's Bukkit API: prints what the player is sent and where it goes.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final PrintStream out;
	private Location location;
	public boolean op;

	public Player(Location location, PrintStream out) {
		this.location = location;
		this.out = out;
	}

	// An op holds every permission, anyone else none.
	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to;
		out.println("Teleported to " + to);
		return true;
	}
}
