// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names and runs console commands.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			String word = words[0].replaceFirst("^/", "");
			// Bukkit sends plugin.yml's usage text when onCommand returns false; this loop ignores
			// the result.
			if (((Map<?, ?>) description.get("commands")).containsKey(word)) plugin.onCommand(new CommandSender(), new Command(word), word, Arrays.copyOfRange(words, 1, words.length));
			else System.out.println("Unknown command: " + word);
		}
	}
}
