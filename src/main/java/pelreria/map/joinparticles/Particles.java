/*
 * Plays a rising effect for each player who logs in while Config reports their flag as enabled.
 * The login handler schedules 60 delayed main-thread tasks, and each task reads the player's eye
 * location when it runs, so the effect follows them. Players with join.donor get points traced
 * around a circle of radius 2.6, and others get a straight column of flames.
 */
package pelreria.map.joinparticles;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.Plugin;

public class Particles implements Listener {

	Plugin plugin;
	
	public Particles(Plugin plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onLogin(PlayerLoginEvent event) {
		final Config c = new Config();
		if (c.shouldPlay(event.getPlayer())) {
			// 2.6 blocks, but getX and getZ truncate, so offsets never exceed 2.
			double radius = (double) 26/10;
			// 60 steps, one a tick on the main thread, take 3 seconds. The height rises 0.07 per
			// step, from 1 below eye level to 3.13 above it at i = 59.
			for (int step = 0; step < 60; step++) {
				final int i = step;
				// Step i plays 20 + i ticks after login.
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					
					@Override
					public void run() {
						if (event.getPlayer().hasPermission("join.donor")) {
							// 6 degrees per step, so the 60 steps sweep one full turn, 0 to 354.
							int angle = i*6;
							Location loc = event.getPlayer().getEyeLocation();
							// Offsets are whole numbers: at angle 30, x = (int) 2.25 = 2 and z =
							// (int) 1.3 = 1; at 90, x is 0 and z is 2.
							loc.setX(getX(angle, radius)+loc.getX());
							loc.setZ(getZ(angle, radius)+loc.getZ());
							loc.setY(0.07*i+loc.getY()-1);
							event.getPlayer().getWorld().playEffect(loc, Effect.STEP_SOUND, 51);
						} else {
							Location loc = event.getPlayer().getEyeLocation();
							loc.setY(0.07*i+loc.getY()-1);
							event.getPlayer().getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 51);
						}
					}
				}, 20+i);
			}
			
		}
	}
	
	/**
	 * Truncates toward zero, so at 180 degrees -2.6 becomes -2, not -3.
	 */
	public static int getX(int angle, double radius) {
		return (int) (radius * Math.cos(Math.toRadians(angle)));
	}
	public static int getZ(int angle, double radius) {
		return (int) (radius * Math.sin(Math.toRadians(angle)));
	}
	
}
