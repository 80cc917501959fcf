// Stand-in for the Bukkit server API: the running server.
package org.bukkit;

public class Bukkit {
	static Server server = new Server();

	public static Server getServer() {
		return server;
	}
}
