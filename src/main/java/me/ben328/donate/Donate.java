/*
 * Serves and edits two stored chat messages and a shared prefix, all kept in the plugin config
 * under the keys "prefix", "donate.message" and "website.message". Enabling copies the default
 * values into the config and saves them. Each read command turns & into § so colour codes render.
 * Each set command joins its arguments with spaces, saves at once and echoes back the stored text.
 * Every command branch is gated by its own permission node.
 */
package me.ben328.donate;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Donate extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable(){
		// Merging the bundled defaults ensures the getString calls below find values, and saving
		// writes them to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * Every path returns true, so Bukkit never prints the command's usage text. The read branches
	 * do not return early; they fall through the later name checks, which cannot match, and reach
	 * the final return.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("donate")){ 
			if (!sender.hasPermission("donate.check")) {
				sender.sendMessage(ChatColor.RED + "Error: You are not permitted to do that!");
				return true; 
			}
				String prefix = getConfig().getString("prefix");
				String donate = getConfig().getString("donate.message");
				// The argument to replaceAll is a regex, but & has no special meaning there, so
				// every & becomes §; for example "&aThanks" shows as green "Thanks".
				donate = donate.replaceAll("&", "§");
				prefix = prefix.replaceAll("&", "§");
				sender.sendMessage(prefix + ChatColor.GREEN + donate);
		 	
		}
		if (cmd.getName().equalsIgnoreCase("setdonate")){ 
			if (!sender.hasPermission("donate.set")) {
				sender.sendMessage(ChatColor.RED + "Error: You are not permitted to do that!");
				return true; 
			}
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "Error: Please specify a message!");
					return true;
				}
				StringBuilder str = new StringBuilder();
			    // Each argument is followed by a space, so "/setdonate visit our store" stores
			    // "visit our store " with a trailing space.
			    for (int i = 0; i < args.length; i++) str.append(args[i] + " ");
			    String donate = str.toString();
			    getConfig().set("donate.message", donate);
			    saveConfig();
			    // The confirmation uses the value read back from the config, which is not
			    // translated, so the sender sees any & codes as typed.
			    String newdonate = getConfig().getString("donate.message");
			    String prefix = getConfig().getString("prefix");
			    donate = donate.replaceAll("&", "§");
				prefix = prefix.replaceAll("&", "§");
				sender.sendMessage(prefix + ChatColor.GREEN + "Message set to: " + newdonate);
				return true;
			 	
		}
		// Uses the same flow as donate, but with the website.check node and the website.message
		// key.
		if (cmd.getName().equalsIgnoreCase("website")){ 
			if (!sender.hasPermission("website.check")) {
				sender.sendMessage(ChatColor.RED + "Error: You are not permitted to do that!");
				return true; 
			}
				String prefix = getConfig().getString("prefix");
				String website = getConfig().getString("website.message");
				website = website.replaceAll("&", "§");
				prefix = prefix.replaceAll("&", "§");
				sender.sendMessage(prefix + ChatColor.GREEN + website);
		 	
		}
		if (cmd.getName().equalsIgnoreCase("setwebsite")){ 
			if (!sender.hasPermission("website.set")) {
				sender.sendMessage(ChatColor.RED + "Error: You are not permitted to do that!");
				return true; 
			}
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "Error: Please specify a message!");
					return true;
				}
				StringBuilder str = new StringBuilder();
			    for (int i = 0; i < args.length; i++) str.append(args[i] + " ");
			    String website = str.toString();
			    getConfig().set("website.message", website);
			    saveConfig();
			    String newwebsite = getConfig().getString("website.message");
			    String prefix = getConfig().getString("prefix");
			    website = website.replaceAll("&", "§");
				prefix = prefix.replaceAll("&", "§");
				sender.sendMessage(prefix + ChatColor.GREEN + "Message set to: " + newwebsite);
				return true;
			 	
		}
		// After saving, the translated new prefix heads its own confirmation, so the sender sees
		// the new colours straight away.
		if (cmd.getName().equalsIgnoreCase("setprefix")){ 
			if (!sender.hasPermission("prefix.set")) {
				sender.sendMessage(ChatColor.RED + "Error: You are not permitted to do that!");
				return true; 
			}
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "Error: Please specify a prefix!");
					return true;
					}
				StringBuilder str = new StringBuilder();
				for (int i = 0; i < args.length; i++) str.append(args[i] + " ");
				String prefix = str.toString();
				getConfig().set("prefix", prefix);
				saveConfig();
				String newprefix = getConfig().getString("prefix");	  
			    prefix = prefix.replaceAll("&", "§");
				sender.sendMessage(prefix + ChatColor.GREEN + "Prefix set to: " + newprefix);
			    return true;
			
		}
		return true;
	}
}
