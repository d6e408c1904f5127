// Stand-in for Bukkit's Player, at one fixed point of the world.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final Server server;
	private final String name;
	private final String[] permissions;

	public Player(Server server, String name, String... permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}
	@Override
	public void sendMessage(String message) {
		server.show(name + " reads: " + message);
	}
	public Server getWorld() {
		return server;
	}
	public Location getLocation() {
		// This is always the same point, unlike Bukkit, where it follows the player.
		return new Location(0, 64, 0);
	}
	public Location getEyeLocation() {
		return new Location(0, 65.62, 0);
	}
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.show(name + " hears " + sound + " volume " + volume + " pitch " + pitch);
	}

}
