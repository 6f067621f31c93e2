// Stand-in for a Minecraft server's Bukkit API.
package org.bukkit.block;

import org.bukkit.World;

public record Block(World world, int x, int y, int z, String type) {
	// DOWN is the only face here.
	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x, y - 1, z);
	}

	public boolean isLiquid() {
		return type.matches("WATER|LAVA");
	}
}
