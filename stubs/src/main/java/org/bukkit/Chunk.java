// Stand-in for a Minecraft server's Bukkit API.
package org.bukkit;

public record Chunk(World world, int x, int z) {
	public boolean isLoaded() {
		return world.loadedChunks.contains(this);
	}

	public void load() {
		world.loadedChunks.add(this);
	}
}
