/*
 * One second (20 ticks) after login, plays a join sound if the player's flag is on. Donors trigger
 * a world effect chosen by Config.whatSound, and others hear a cat sound played only to them.
 */
package pelreria.map.joinparticles;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.Plugin;

public class Sounds implements Listener {
	
	Plugin plugin;
	
	public Sounds(Plugin plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onLogin(final PlayerLoginEvent event) {
		plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			
			@Override
			public void run() {
				// The flag is read inside the task rather than at login, so a toggle made during
				// that second still counts.
				final Config c = new Config();
				if (c.shouldPlay(event.getPlayer())) {
					if (event.getPlayer().hasPermission("join.donor")) {
						Player player = event.getPlayer();
						player.getWorld().playEffect(player.getLocation(), c.whatSound(event.getPlayer()), 0);		
					} else {
						Player player = event.getPlayer();
						player.playSound(player.getLocation(), Sound.ENTITY_CAT_AMBIENT, 10, 1);
					}
				}
			}
		}, 20);
		
	}

}
