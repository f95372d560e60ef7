/*
 * Drives the Clouds plugin, loaded from target/classes, through the console server: each test
 * types lines with Console.type and checks the text that the server and plugin print, along with
 * the static player lists in Clouds and Main. Standard output goes to a buffer around every test,
 * and play returns only what its own lines printed. Those lists and config.yml outlive one server
 * run, so clear empties them and deletes the file both before a start and after a stop, and no
 * test sees another's choices. Time passes only through wait lines, which tick the scheduler.
 */
package de.Torrotor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.Console;

/**
 * Plays the plugin in the stand-in server by the lines a player types at its console.
 */
public class CloudsTest {

	/**
	 * The loader puts a plugin's data folder beside its jar or class folder, so loading
	 * target/classes makes the plugin write its config.yml here.
	 */
	static final File Config = new File("target/Clouds/config.yml");
	static final List<String> Steve = Arrays.asList("steve");
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final PrintStream stdout = System.out;
	
	@Before
	public void start() throws Exception {
		clear();
		// Autoflush is on, so each println reaches the buffer before play reads it.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Console.start("target/classes");
	}
	
	@After
	public void stop() {
		// Stopping also gives Bukkit a fresh scheduler and plugin manager, so this test's tasks
		// and listeners cannot fire in the next one.
		Console.stop();
		System.setOut(stdout);
		clear();
	}
	
	void clear() {
		for(List<String> list : Arrays.asList(Clouds.inLove, Clouds.inSlime, Clouds.inFire, Clouds.inSnow, Clouds.inAngry, Clouds.inSmoke, Clouds.inLava, Main.inMenu)) list.clear();
		Config.delete();
	}
	
	// Types the lines and returns what the server printed
	String play(String... lines) throws Exception {
		out.reset();
		for(String line : lines) Console.type(line);
		return out.toString("UTF-8");
	}
	
	static int count(String text, String part) {
		// split takes part as a regular expression, and the limit -1 keeps trailing empty pieces,
		// so a match at the very end still counts: "a x b x" split on "x" gives three pieces, so
		// the count is 2.
		return text.split(part, -1).length - 1;
	}
	
	@Test
	public void enableWritesConfigAndCommands() throws Exception {
		// Enabling alone must already have written config.yml with the default permission, before
		// any line is typed.
		assertTrue(new String(Files.readAllBytes(Config.toPath())).contains("Permission: clouds.use"));
		assertTrue(play("join steve clouds.use", "steve /cloud").contains("steve opens window " + Main.CloudsInv));
	}
	
	@Test
	public void menuFillsOneStepEveryThreeTicks() throws Exception {
		// The second /clouds while the menu is still filling must not start another filling: one
		// LEVEL_UP, and after 24 ticks seven NOTE_BASS steps with Steve still in Main.inMenu.
		String opened = play("join steve clouds.use", "steve /clouds", "steve /clouds", "wait 24");
		assertEquals(1, count(opened, "LEVEL_UP"));
		assertEquals(7, count(opened, "NOTE_BASS"));
		assertEquals(Steve, Main.inMenu);
		// The 25th tick ends the filling and takes Steve out of Main.inMenu; look then lists every
		// filled slot of the window.
		String menu = play("wait 1", "steve look");
		assertTrue(Main.inMenu.isEmpty());
		assertEquals(19, count(menu, "STAINED_GLASS_PANE:5 §f"));
		assertTrue(menu.contains("22 1 BARRIER:0 " + Clouds.Remove));
		assertTrue(menu.contains("10 1 INK_SACK:1 " + Clouds.Love + "\n11 1 INK_SACK:2 " + Clouds.Slime + "\n12 1 INK_SACK:5 " + Clouds.Fire + "\n13 1 INK_SACK:6 " + Clouds.Snow
				+ "\n14 1 INK_SACK:10 " + Clouds.Angry + "\n15 1 INK_SACK:11 " + Clouds.Smoke + "\n16 1 INK_SACK:14 " + Clouds.Lava));
		// Once the menu is full, later ticks print nothing more.
		assertEquals("", play("wait 30"));
	}
	
	@Test
	public void refusesWithoutPermissionAndAtTheConsole() throws Exception {
		play("join bob");
		assertEquals("bob reads: " + Main.Prefix + "You don't have enough permission!\n", play("bob /clouds"));
		assertEquals("CONSOLE reads: You have to be a player to do that!\n", play("/clouds"));
	}
	
	@Test
	public void choosingKeepsOneEffect() throws Exception {
		// The handler for slot 10 closes the window and plays ANVIL_LAND during callEvent, and
		// Player.click prints its cancel line only afterwards, so that line comes last.
		String chosen = play("join steve clouds.use", "steve /clouds", "wait 25", "steve click -999", "steve click 40", "steve click 10");
		assertTrue(chosen.endsWith("steve's click is cancelled\nsteve closes window " + Main.CloudsInv + "\nsteve hears ANVIL_LAND\nsteve's click is cancelled\n"));
		assertEquals(Steve, Clouds.inLove);
		// Picking Lava twice must move Steve out of inLove and leave him in inLava exactly once.
		play("steve /clouds", "wait 25", "steve click 16", "steve /clouds", "wait 25", "steve click 16");
		assertTrue(Clouds.inLove.isEmpty());
		assertEquals(Steve, Clouds.inLava);
	}
	
	@Test
	public void barrierRemovesEveryEffect() throws Exception {
		play("join steve clouds.use", "steve /clouds", "wait 25", "steve click 13");
		assertEquals(Steve, Clouds.inSnow);
		// Slot 22 holds the barrier.
		assertTrue(play("steve /clouds", "wait 25", "steve click 22").contains("ANVIL_BREAK"));
		assertTrue(Clouds.inSnow.isEmpty());
	}
	
	@Test
	public void closingWhileBuildingStopsTheFilling() throws Exception {
		// Closing after 4 ticks, while the menu is still filling, must end the filling and empty
		// Main.inMenu.
		play("join steve clouds.use", "steve /clouds", "wait 4", "steve close");
		assertTrue(Main.inMenu.isEmpty());
		assertEquals("", play("wait 30"));
		// A new /clouds starts over with LEVEL_UP, so the close left Steve free to open the menu
		// again.
		assertTrue(play("steve /clouds").contains("LEVEL_UP"));
	}
	
	@Test
	public void cloudFollowsTheWalker() throws Exception {
		play("join steve clouds.use", "join bob", "steve /clouds", "wait 25", "steve click 11");
		// Each of Steve's two moves shows one SLIME effect 2.4 blocks above his 1 64 2, while Bob,
		// who chose no effect, shows nothing.
		assertEquals("world shows SLIME at 1.0 66.4 2.0\nworld shows SLIME at 1.0 66.4 2.0\n", play("steve move 1 64 2", "steve move 1 64 2", "bob move 1 64 2"));
	}
	
	@Test
	public void restartAsksForTheConfiguredPermission() throws Exception {
		// The server is stopped before the file is written so that the next start reads it; a
		// value in the file wins over the jar's default, so the permission becomes vip.clouds.
		Console.stop();
		Files.write(Config.toPath(), "Settings:\n  Permission: vip.clouds\n".getBytes());
		Console.start("target/classes");
		assertTrue(play("join steve clouds.use", "steve /clouds").contains("enough permission"));
		assertTrue(play("join alex vip.clouds", "alex /clouds").contains("alex opens window"));
	}
	
}
