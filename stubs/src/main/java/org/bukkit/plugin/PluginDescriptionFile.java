// Stand-in for a Minecraft server's Bukkit API.
package org.bukkit.plugin;

public record PluginDescriptionFile(String version) {
	public String getVersion() {
		return version;
	}
}
