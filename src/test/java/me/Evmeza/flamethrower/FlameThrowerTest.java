/*
 * Starts one server for all tests, loads the compiled plugin from target/classes with a two-shot,
 * 0.2-second-reload config, and captures standard output. Each test sends console and player lines
 * through run and checks the returned text. Server state carries over between tests, so each test
 * uses its own player names.
 */
package me.Evmeza.flamethrower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.BeforeClass;
import org.junit.Test;

public class FlameThrowerTest {
	private static final String ITEM = "TRIPWIRE_HOOK \u00a72Flame Thrower [\u00a76Shoot flames like a pro]\n";
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private static Server server;

	@BeforeClass
	public static void start() throws Exception {
		Path data = Files.createDirectories(Files.createTempDirectory("server").resolve("plugins/FlameThrower"));
		// The server reads this file only when the plugin's name is FlameThrower, since it looks
		// for plugins/<name>/config.yml under the server folder.
		Files.write(data.resolve("config.yml"), "maxAmmo: 2\nreloadSeconds: 0.2\n".getBytes());
		// Set before the server exists so that every later print lands in out.
		System.setOut(new PrintStream(out, true));
		server = new Server(data.getParent().getParent().toFile());
		server.enable(new File("target/classes"));
	}

	/**
	 * Runs the lines in order, then returns and clears all output so far; with no lines it only
	 * collects what timer tasks printed in the meantime.
	 */
	private static String run(final String... lines) throws Exception {
		for (String line : lines) server.run(line);
		String printed = out.toString();
		out.reset();
		return printed;
	}

	@Test
	public void helpAndErrors() throws Exception {
		assertTrue(run("flamethrower", "flamethrower help", "flamethrower give", "flamethrower give Nobody", "flamethrower fly", "flamethrower a b c")
				.matches("(?s)(.*Thrower Help){4}.*You aren't a player!\nThat player isn't online!\n.*Unknown sub-command!\n.*Too many arguments!\n"));
	}

	@Test
	public void give() throws Exception {
		run("Ann join", "Bob join", "Ann /flamethrower give", "Ann perm flamethrower.give", "Ann /flamethrower give Bob", "Ann /flamethrower give");
		assertEquals(ITEM, run("Ann inv", "Bob inv"));
		assertTrue(run("flamethrower give Bob", "Bob inv").endsWith(ITEM));
	}

	@Test
	public void craft() throws Exception {
		String craft = "Cid craft GOLD_INGOT GOLD_INGOT GOLD_INGOT DISPENSER BLAZE_ROD BLAZE_ROD GOLD_INGOT STONE_BUTTON AIR";
		assertTrue(run("Cid join", craft, "Cid inv").endsWith("craft a flame thrower\ncraft cancelled\n"));
		assertTrue(run("Cid perm flamethrower.craft", craft, "Cid inv").endsWith(ITEM));
	}

	@Test
	public void shootReloadAndPlace() throws Exception {
		assertTrue(run("Dan join", "flamethrower give Dan", "Dan right").contains("permission to shoot"));
		// The fireball is launched at y 65.62 with velocity (0,0,1), and the output shows that
		// velocity tripled and the fireball moved 1 down; 1/2 means one of the two configured
		// shots is left.
		assertEquals("fireball velocity 0.0,0.0,3.0\nfireball at 0.0,64.62,0.0\n[Dan sound] FIZZ\n[Dan action bar] \u00a761/2\n",
				run("Dan perm flamethrower.shoot", "Dan right"));
		run("Dan right");
		String empty = run("Dan right", "Dan right");
		// split gives two parts when Reloading! is printed once, so the second empty click adds no
		// second notice.
		assertTrue(empty.startsWith("[Dan sound] FIRE_IGNITE") && empty.split("Reloading!").length == 2);
		Thread.sleep(500);
		// run() collects the reload task's output, and the next shot reads 1/2, so the ammo was
		// refilled.
		assertTrue(run().endsWith("Reloaded!\n[Dan sound] SUCCESSFUL_HIT\n") && run("Dan right").contains("1/2"));
		assertEquals("not placed\n", run("Dan left", "Dan place", "Zed join", "Zed right"));
		// A plain hook inserted at slot 0 becomes the held item, does nothing on a right click and
		// can be placed, so the plugin tells the flame thrower apart by its meta, not by its
		// material.
		assertEquals("placed\n", run("Dan hold TRIPWIRE_HOOK", "Dan right", "Dan place"));
	}
}
