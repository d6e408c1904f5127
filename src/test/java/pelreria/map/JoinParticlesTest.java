/*
 * Exercises a join-effects plugin through a Server double that records startup logs, chat, sounds
 * and effects as text lines in its seen list. Each test starts from deleted plugin files and a
 * freshly loaded server. Tests then log players in, dispatch commands and advance ticks before
 * asserting on the recorded lines.
 */
package pelreria.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class JoinParticlesTest {

	private final File config = new File("plugins/joinParticles/config.yml");
	private Server server;

	@Before
	public void startServer() throws Exception {
		// Removing both files keeps a toggle or edited sound from an earlier test out of this one.
		new File("plugins/joinParticles/activateSound.yml").delete();
		config.delete();
		server = new Server();
		server.load();
	}

	/**
	 * Prefix matching is needed because particle lines end in coordinates that change each tick.
	 */
	private long count(String start) {
		return server.seen.stream().filter(line -> line.startsWith(start)).count();
	}

	/**
	 * Clearing first means later counts see only output caused by these logins; guest gets no
	 * permissions.
	 */
	private void loginDonorAndGuest() {
		server.seen.clear();
		server.login("donor", "join.donor");
		server.login("guest");
	}

	@Test
	public void startsAndStops() {
		server.stop();
		assertEquals(Arrays.asList("[INFO] Join Particles has started!", "[INFO] Join Particles has Disabled!"), server.seen);
	}

	@Test
	public void joinSwitchesEffectsOffAndOnAcrossRuns() throws Exception {
		String state = "alice reads: " + ChatColor.BLUE + "Join " + ChatColor.AQUA + "effects and sounds ";
		server.dispatch(server.login("alice", "join.disable", "join.donor"), "/join");
		// Index 1 because seen was not cleared, so entry 0 is the startup line.
		assertEquals(state + ChatColor.RED + "deactivated", server.seen.get(1));
		// A second server over the same files shows the toggle outlived the first run, since this
		// /join switches it back on.
		server = new Server();
		server.load();
		Player alice = server.login("alice", "join.disable", "join.donor");
		// Ticking past the 20-tick delay while only the startup line and reply appear shows a
		// deactivated login yields no effects.
		server.tick(25);
		server.dispatch(alice, "/join");
		assertEquals(Arrays.asList("[INFO] Join Particles has started!", state + ChatColor.GREEN + "activated"), server.seen);
	}

	@Test
	public void joinRefusesConsoleAndPlayersWithoutPermission() {
		server.seen.clear();
		server.dispatch(server.console, "/join");
		server.dispatch(server.login("bob"), "/join");
		// Each refusal is recorded before the echoed command.
		assertEquals(Arrays.asList("console reads: You need to be a player to issue this command", "console reads: /join",
				"bob reads: Insufficient permissions", "bob reads: /join"), server.seen);
	}

	@Test
	public void soundPlaysTwentyTicksAfterLoginAsConfigured() throws Exception {
		loginDonorAndGuest();
		server.tick(19);
		assertEquals(0, server.seen.size());
		server.tick(1);
		assertEquals(1, count("effect ENDERDRAGON_GROWL data 0 at 0.0, 64.0, 0.0"));
		assertEquals(1, count("guest hears ENTITY_CAT_AMBIENT volume 10.0 pitch 1.0"));
		assertTrue(new String(Files.readAllBytes(config.toPath())).contains("sound: enderdragon"));
		// Replacing the config changes the sound on the next login without reloading the server.
		Files.write(config.toPath(), "sound: wither".getBytes());
		server.login("donor", "join.donor");
		server.tick(20);
		assertEquals(1, count("effect WITHER_SHOOT data 0"));
	}

	@Test
	public void particlesRiseForThreeSecondsAfterTwentyTicks() throws Exception {
		loginDonorAndGuest();
		server.tick(20);
		Thread.sleep(500);
		assertEquals(1, count("effect STEP_SOUND data 51 at "));
		server.tick(59);
		// The first tick plus 59 more gives 60 lines, one per tick for three seconds at 20 ticks
		// each.
		assertEquals(60, count("effect STEP_SOUND data 51 at "));
		assertEquals(60, count("effect MOBSPAWNER_FLAMES data 51 at 0.0, "));
		assertEquals(1, count("effect STEP_SOUND data 51 at 0.0, 65.67, 2.0"));
	}

}
