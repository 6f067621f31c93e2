// Stand-in for a Minecraft server: loads the plugin on the class path; its player types lines.
package example;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Player player;
	private final JavaPlugin plugin;

	public Server(File plugins, PrintStream out) throws Exception {
		Bukkit.worlds.put("world", new World());
		Bukkit.worlds.put("world_nether", new World());
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(yml, new File(plugins, (String) yml.get("name")));
		plugin.onEnable();
		out.println("Enabled " + yml.get("name") + " v" + yml.get("version"));
		player = new Player(Bukkit.getWorld("world").getSpawnLocation(), out);
	}

	public void type(String line) {
		String[] words = line.trim().split(" +");
		// A bare op or deop toggles the one player's op flag, while a real server's op command
		// names a player.
		if (words[0].matches("(de)?op"))
			player.op = words[0].equals("op");
		else if (words[0].startsWith("/")) {
			Command command = plugin.getCommand(words[0].substring(1));
			if (command == null)
				player.sendMessage("Unknown command.");
			else
				command.execute(player, command.getName(), Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), System.out);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.type(in.nextLine());
	}
}
