// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}
	public void onDisable() {
	}
	@Override
	public Server getServer() {
		return Bukkit.getServer();
	}
	public Command getCommand(String name) {
		// This gives a plain Command; Bukkit's gives a PluginCommand.
		return getServer().commands.get(name);
	}

}
