// Stand-in for a Minecraft server's Bukkit API: flat, ground up to y 63, water where x < 0.
package org.bukkit;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.block.Block;

public class World {
	final Set<Chunk> loadedChunks = new HashSet<>();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z, y > 63 ? "AIR" : x < 0 ? "WATER" : "STONE");
	}

	// The y of the air just above the highest block that is not air.
	public int getHighestBlockYAt(int x, int z) {
		int y = 255;
		while (y > 0 && getBlockAt(x, y, z).type().equals("AIR"))
			y--;
		return y + 1;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, getHighestBlockYAt(0, 0), 0);
	}
}
