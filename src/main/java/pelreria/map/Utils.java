/*
 * Writes an info-level message to the server's shared logger.
 */
package pelreria.map;

import org.bukkit.Bukkit;

public class Utils {
	
	public static void log(final String str) {
		Bukkit.getLogger().info(str);
	}

}
