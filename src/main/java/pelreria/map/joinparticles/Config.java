/*
 * Keeps a per-player sound flag in activateSound.yml and a server-wide sound name in config.yml.
 * Each call reloads its file from disk. A missing entry shows up as a NullPointerException from
 * the null value, and the catch writes a default back through save.
 */
package pelreria.map.joinparticles;

import java.io.File;

import org.bukkit.Effect;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Config {
	
	/**
	 * Holds only the global sound setting; per-player flags live in activateSound.yml.
	 */
	private final String PATH = "plugins/joinParticles/config.yml";

	
	/**
	 * A missing key makes get return null, and the boolean cast throws while unboxing it; the
	 * catch treats that as enabled, stores true and saves, so later calls find the key.
	 */
	public boolean shouldPlay(Player player) {
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/joinParticles/activateSound.yml"));
		boolean preSet = false;
		try {
			preSet = (boolean) config.get(player.getUniqueId()+":activateSound");
		} catch (NullPointerException e) {
			e.printStackTrace();
			preSet = true;
			config.set(player.getUniqueId()+":activateSound", true);
			save(config, "plugins/joinParticles/activateSound.yml");
		}
		return preSet;
	}
	
	public void toggleSound(Player player) {
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/joinParticles/activateSound.yml"));
		// getBoolean gives false for a missing key, so a player with no entry is stored as true
		// after one toggle.
		boolean shouldPlaySound = !config.getBoolean(player.getUniqueId()+":activateSound");
		config.set(player.getUniqueId()+":activateSound", shouldPlaySound);
		save(config, "plugins/joinParticles/activateSound.yml");
	}
	
	public Effect whatSound(Player player) {
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File(PATH));
		try {
			// Only probes for a missing 'sound': a null value throws here, and the catch stores
			// 'enderdragon' so the comparisons below cannot throw.
			config.get("sound").equals("wither");
		} catch (NullPointerException e) {
			config.set("sound", "enderdragon");
			save(config, PATH);
		}
		if (config.get("sound").equals("wither")) {
			return Effect.WITHER_SHOOT;
		} else if (config.get("sound").equals("enderdragon")) {
			return Effect.ENDERDRAGON_GROWL;
		}
		// Any value other than "wither" or "enderdragon" gives the default, "enderdragon".
		return Effect.ENDERDRAGON_GROWL;
	}

	
	/**
	 * Any failure is printed and swallowed, so callers carry on with their in-memory values.
	 */
	private void save(FileConfiguration config, String path) {
		try {
			config.save(new File(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
