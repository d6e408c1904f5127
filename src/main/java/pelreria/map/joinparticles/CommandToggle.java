/*
 * Handles the join command. A player with the join.disable permission flips their own stored
 * join-effects flag through Config and is told the new state. Non-player senders and players
 * without the permission get an error message instead.
 */
package pelreria.map.joinparticles;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CommandToggle implements CommandExecutor {
	
	Plugin plugin;
	
	public CommandToggle(Plugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("join.disable")) {
				if (cmd.getName().equalsIgnoreCase("join")) {
					Config c = new Config();
					// The toggle runs before the read, so the message reports the value just
					// written; shouldPlay also stores true if the key is still absent.
					c.toggleSound(player);
					boolean shouldPlay = c.shouldPlay(player);
					if (shouldPlay) {
						player.sendMessage(ChatColor.BLUE+"Join "+ChatColor.AQUA+"effects and sounds "+ChatColor.GREEN+"activated");
					} else {
						player.sendMessage(ChatColor.BLUE+"Join "+ChatColor.AQUA+"effects and sounds "+ChatColor.RED+"deactivated");
					}
					return true;
				} else {
					player.sendMessage("Could not identify the command, please try /join to toggle effects and sounds");
				}
			} else {
				player.sendMessage("Insufficient permissions");
			}
		} else {
			sender.sendMessage("You need to be a player to issue this command");
		}
		// Every refusal path returns false, which lets Bukkit also show the command's usage text.
		return false;
	}

}
