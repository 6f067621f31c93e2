/*
 * Writes config.yml when missing, then gives /rtp an OnCommand executor.
 */
package me.GalneZo.STeleport;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("rtp").setExecutor(new OnCommand(this));
	}
}
