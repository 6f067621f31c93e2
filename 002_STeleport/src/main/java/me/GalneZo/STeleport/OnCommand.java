/*
 * Handles the rtp command for players standing in the world named in the config. With no arguments
 * it sends a permitted player to a random surface point inside the configured X and Z bounds.
 * Teleporting only happens when the player is within the configured radius of that world's spawn.
 * "version" prints plugin info and "reload" reloads the config. Chat messages are read from the
 * config, with & turned into § colour codes.
 */
package me.GalneZo.STeleport;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OnCommand implements CommandExecutor {
	private final main plugin;

	public OnCommand(main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("rtp")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				// Every subcommand, including reload, is refused unless the player's world equals
				// the configured world.
				if(!p.getLocation().getWorld().equals(Bukkit.getWorld(plugin.getConfig().getString("world")))) {
					sender.sendMessage(plugin.getConfig().getString("wrong-world").replaceAll("&", "§"));
				} else {
					if (args.length == 0) {

						if(p.hasPermission("steleport.use")) {
							Location spawnloc = Bukkit
									.getWorld(plugin.getConfig().getString("world")).getSpawnLocation();

							Random r = new Random();

							// nextInt(max - min + 1) + min picks a value from min to max
							// inclusive. For example, min -500 and max 500 give nextInt(1001), so
							// 0..1000, shifted to -500..500. If max is below min, the bound is not
							// positive and nextInt throws.
							int x = r.nextInt((plugin.getConfig().getInt("maxradiusX") - plugin.getConfig().getInt("minradiusX")) + 1)
									+ plugin.getConfig().getInt("minradiusX");
							int z = r.nextInt((plugin.getConfig().getInt("maxradiusZ") - plugin.getConfig().getInt("minradiusZ")) + 1)
									+ plugin.getConfig().getInt("minradiusZ");
							// Using the highest block puts the player on the top surface at that
							// column.
							int y = p.getWorld().getHighestBlockYAt(x, z);

							Location steleportloc = new Location(p.getWorld(), x, y, z);

							Location plocation = p.getLocation();
							// The radius test measures from the player's current position to
							// spawn, not from the random target.
							double dist = plocation.distance(spawnloc);

							int radius = plugin.getConfig().getInt("radius");

							if(dist <= radius) {
								// The chunk is loaded first so the block checks below read real
								// terrain.
								if (!steleportloc.getChunk().isLoaded()) {
									steleportloc.getChunk().load();
								}

								if (!steleportloc.getBlock().getRelative(BlockFace.DOWN).isLiquid()) {
									if (steleportloc.getChunk().isLoaded() && !steleportloc.getBlock().getRelative(BlockFace.DOWN).isLiquid()) {
										p.teleport(steleportloc);
										// %distance% becomes the raw double distance from the
										// player to spawn.
										p.sendMessage(plugin.getConfig().getString("steleport").replaceAll("&", "§").replaceAll("%distance%", ""+dist));
										return true;
									}
								} else {
									p.sendMessage(plugin.getConfig().getString("unsafe-location").replaceAll("&", "§"));
									return true;
								}
							}

							// This is reached when the player is outside the radius or the chunk
							// did not load. A liquid below the target is reported before too-far.
							if (steleportloc.getBlock().getRelative(BlockFace.DOWN).isLiquid()) {
								p.sendMessage(plugin.getConfig().getString("unsafe-location").replaceAll("&", "§"));
								return true;
							} else {
								p.sendMessage(plugin.getConfig().getString("too-far").replaceAll("&", "§"));
								return true;
							}

						}

					} else if (args[0].equalsIgnoreCase("version")) {

						// /rtp version
						p.sendMessage(ChatColor.GRAY + "SafeTeleport version: " + ChatColor.RED
								+ plugin.getDescription().getVersion());
						p.sendMessage(ChatColor.GRAY + "SafeTeleport author: " + ChatColor.RED + "ExampleDev");
						return true;

					}
					if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
						if (sender.hasPermission("steleport.reload")) {

							plugin.reloadConfig();
							sender.sendMessage(plugin.getConfig().getString("reload-msg").replaceAll("&", "§"));
							return true;

						} else {

							sender.sendMessage(plugin.getConfig().getString("no-permission").replaceAll("&", "§"));
							return true;

						}
					}
					// Any other argument ends here, and true is returned whether or not the
					// permission is held.
					if (!sender.hasPermission("steleport.use")) {
						p.sendMessage(plugin.getConfig().getString("no-permission").replaceAll("&", "§"));
						return true;
					}
					return true;
				}
			}
			return true;
		}
		return true;
	}
}
