// Stand-in for the Minecraft server and for Bukkit's Server, PluginManager, BukkitScheduler and
// World. It prints what players read and hear and what effects play.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final List<String> seen = Collections.synchronizedList(new ArrayList<>());
	public final CommandSender console = message -> show("console reads: " + message);
	final Logger logger = new Logger("Minecraft", null) {
		@Override
		public void info(String message) {
			show("[INFO] " + message);
		}
	};
	public final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final List<Long> due = new ArrayList<>();
	private long tick;
	private JavaPlugin plugin;

	public Server() {
		Bukkit.server = this;
	}

	public void show(String line) {
		System.out.println(line);
		seen.add(line);
	}

	/** Loads the plug-in as a server does, from plugin.yml on the class path. */
	public void load() throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		for (String name : declared.keySet()) {
			commands.put(name, new Command(name, declared.get(name).get("usage")));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public Server getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}
	public Server getScheduler() {
		return this;
	}
	/**
	 * The id is the pending-task count, so ids repeat once tasks run; Bukkit gives each task a
	 * distinct id.
	 */
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(task);
		due.add(tick + delay);
		return tasks.size();
	}
	public void playEffect(Location location, Effect effect, int data) {
		show("effect " + effect + " data " + data + " at " + location);
	}

	public Player login(String name, String... permissions) {
		Player player = new Player(this, name, permissions);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					try {
						// Each @EventHandler method gets a login event whatever its parameter
						// type; Bukkit passes a handler only events of the type it declares.
						method.invoke(listener, new PlayerLoginEvent(player));
					} catch (Exception e) {
						report(e);
					}
				}
			}
		}
		return player;
	}

	/** 20 ticks a second. */
	public void tick(int ticks) throws InterruptedException {
		for (int i = 0; i < ticks; i++) {
			tick++;
			for (int t = 0; t < tasks.size(); t++) {
				if (due.get(t) <= tick) {
					due.remove(t);
					try {
						tasks.remove(t--).run();
					} catch (Exception e) {
						report(e);
					}
				}
			}
			Thread.sleep(50);
		}
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" +");
		try {
			// An unknown command ends in an error line here; Bukkit tells the sender the command
			// is unknown.
			commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (Exception e) {
			report(e);
		}
	}

	private void report(Exception e) {
		show("error: " + e);
		e.printStackTrace();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, Player> players = new HashMap<>();
		server.load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			if (words[0].startsWith("/")) {
				server.dispatch(server.console, String.join(" ", words));
			} else if (words[0].equals("login")) {
				players.put(words[1], server.login(words[1], Arrays.copyOfRange(words, 2, words.length)));
			} else if (words[0].equals("wait")) {
				server.tick(Integer.parseInt(words[1]));
			} else if (players.containsKey(words[0])) {
				server.dispatch(players.get(words[0]), String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
			}
		}
		server.stop();
	}

}
