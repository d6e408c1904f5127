/*
 * Starts the plugin by logging a start message, registering the Sounds and Particles login
 * listeners, and giving the join command to CommandToggle. Disabling the plugin only logs a
 * message.
 */
package pelreria.map;

import pelreria.map.joinparticles.CommandToggle;
import pelreria.map.joinparticles.Particles;
import pelreria.map.joinparticles.Sounds;

import org.bukkit.plugin.java.JavaPlugin;

public final class JoinParticles extends JavaPlugin {
	
	@Override
	public void onEnable() {
		
		Utils.log("Join Particles has started!");
		
		getServer().getPluginManager().registerEvents(new Sounds(this), this);
		getServer().getPluginManager().registerEvents(new Particles(this), this);
		
		getCommand("join").setExecutor(new CommandToggle(this));
		
	}
	
	@Override
	public void onDisable() {
		
		Utils.log("Join Particles has Disabled!");
		
	}
	
}
