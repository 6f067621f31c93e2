/*
 * Handles the "rtp" command for players, reading all settings and message templates from the
 * plugin's config. With no arguments it picks a random column within configured X and Z bounds and
 * teleports the player there, but only if they stand within the configured radius of the
 * configured world's spawn. "version" prints plugin details, and "reload" rereads the config.
 * Config messages have & replaced by § so colour codes apply, and senders that are not players get
 * no reply.
 */
package me.GalneZo.STeleport;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OnCommand implements CommandExecutor {

    /**
     * Shared plugin instance, used for getConfig, reloadConfig and getDescription.
     */
    private final main plugin;

    public OnCommand(main plugin)  {
        this.plugin = plugin;

    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        if (cmd.getName().equalsIgnoreCase("rtp") && sender instanceof Player) {
            if (args.length == 0) {


                Player p = (Player) sender;

                if (p.hasPermission("steleport.use")) {

                    Location spawnloc = Bukkit.getWorld(plugin.getConfig().getString("world")).getSpawnLocation();
                    Random r = new Random();

                    // Gives a value in [min, max] inclusive: for min -500 and max 500,
                    // nextInt(1001) yields 0..1000, shifted to -500..500; if max is below min the
                    // bound is not positive and nextInt throws.
                    int x = r.nextInt((plugin.getConfig().getInt("maxradiusX") - plugin.getConfig().getInt("minradiusX")) + 1) + plugin.getConfig().getInt("minradiusX");
                    int z = r.nextInt((plugin.getConfig().getInt("maxradiusZ") - plugin.getConfig().getInt("minradiusZ")) + 1) + plugin.getConfig().getInt("minradiusZ");
                    // The column is placed in the player's current world, not the configured one.
                    int y = p.getWorld().getHighestBlockYAt(x, z);

                    Location steleportloc = new Location(p.getWorld(), x, y, z);
                    Location plocation = p.getLocation();


                    // Location.distance throws across worlds, so a different world counts as
                    // infinitely far and fails the radius check.
                    double dist = plocation.getWorld().equals(spawnloc.getWorld()) ? plocation.distance(spawnloc) : Double.MAX_VALUE;
                    int radius = plugin.getConfig().getInt("radius");

                    if (!(dist <= radius)) {
                        p.sendMessage(plugin.getConfig().getString("too-far").replaceAll("&", "§"));
                        return true;
                    }

                    p.teleport(steleportloc);

                    // %distance% is the pre-teleport distance from spawn, printed as a double.
                    p.sendMessage(plugin.getConfig().getString("steleport").replaceAll("&", "§").replaceAll("%distance%", "" + dist));

                }
            } else if (args[0].equalsIgnoreCase("version") && sender instanceof Player) {
                Player p = (Player) sender;
                p.sendMessage(ChatColor.GRAY + "SafeTeleport version: " + ChatColor.RED + plugin.getDescription().getVersion());
                p.sendMessage(ChatColor.GRAY + "SafeTeleport author: " + ChatColor.RED + "SampleDev");
                return true;
            }
            if (args.length > 0 && args[0].equalsIgnoreCase("reload") && sender instanceof Player) {
                if (sender.hasPermission("steleport.reload")) {
                    this.plugin.reloadConfig();
                    sender.sendMessage(plugin.getConfig().getString("reload-msg").replaceAll("&", "§"));

                } else
                    sender.sendMessage(plugin.getConfig().getString("no-permission").replaceAll("&", "§"));
            }
            // Also reached by unmatched arguments, so players without steleport.use get the
            // no-permission message.
            if (!sender.hasPermission("steleport.use")) {
                Player p = (Player) sender;
                p.sendMessage(plugin.getConfig().getString("no-permission").replaceAll("&", "§"));
                return true;
            }
        }


        return true;
    }
}
