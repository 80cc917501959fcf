// Stand-in for the Bukkit server API: the game's colour codes.
package org.bukkit;

public class ChatColor {
	public static final String RED = "§c", GREEN = "§a";
}
