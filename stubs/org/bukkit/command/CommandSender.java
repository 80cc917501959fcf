// Stand-in for the Bukkit server API: who sends a command; here the console, which holds every permission.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}
}
