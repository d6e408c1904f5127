// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.logging.Logger;

public class Bukkit {

	/**
	 * Each new Server overwrites this, where Bukkit refuses to set its server a second time.
	 */
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Logger getLogger() {
		return server.logger;
	}

}
