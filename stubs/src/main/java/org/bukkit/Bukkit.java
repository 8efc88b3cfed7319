// Bukkit API stand-in.
package org.bukkit;

public class Bukkit{
	/**
	 * Made here for every caller; Bukkit's is set by the running server.
	 */
	private static final Server server = new Server();

	public static Server getServer(){ return server; }
}
