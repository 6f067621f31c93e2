// Stand-in for a Minecraft server's Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public final class Bukkit {
	public static final Map<String, World> worlds = new HashMap<>();

	public static World getWorld(String name) {
		return worlds.get(name);
	}
}
