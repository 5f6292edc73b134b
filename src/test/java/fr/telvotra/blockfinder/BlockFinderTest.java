/*
 * Runs the plug-in inside CraftServer. Each test builds a fresh server over a temporary folder,
 * and the server's load calls onEnable. The test then feeds it console lines through run and
 * compares what the console and the players were sent. Lines such as hold, click and tick act as
 * players switching slot, clicking and time passing.
 */
package fr.telvotra.blockfinder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What the plug-in does, through the stand-in server that loads it from plugin.yml.
 */
public class BlockFinderTest {

	private static final String PREFIX = "§7[§cBlock§4Finder§7] ";
	private static final String HELP = "§6/blockfinder give <player> <block> <level>";
	private static final String NO_PERMISSION = PREFIX + "§cYou do not have permission to do that.";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Holds all server output. Because run empties it first, it still holds what load printed
	 * until the first run.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private CraftServer server;

	@Before
	public void start() throws Exception {
		// Each new server also becomes the one that Bukkit's static methods return, and UTF-8
		// keeps the § codes intact when out is decoded.
		server = new CraftServer(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
		server.load(getClass().getClassLoader());
	}

	// What the console lines make the server print.
	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	private static int count(String text, String part) {
		// With limit -1 the trailing empty pieces are kept, so the piece count minus one gives the
		// number of occurrences: "xAyA" split on "A" gives x, y and an empty piece, hence 2.
		// Pattern.quote stops the prefix's brackets from acting as regex syntax.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void enableWritesTheConfigAndDisableSaysSo() throws Exception {
		assertTrue(out.toString("UTF-8").contains("[CONSOLE] chat: " + PREFIX + "§aThe plugin has succesfully started up."));
		File written = new File(folder.getRoot(), "plugins/BlockFinder/config.yml");
		// The source file is read relative to the working directory, so the test must run from the
		// project root.
		assertArrayEquals(Files.readAllBytes(new File("src/main/resources/config.yml").toPath()),
				Files.readAllBytes(written.toPath()));
		assertTrue(run("stop").contains("[CONSOLE] chat: " + PREFIX + "§cThe plugin has succesfully shut down."));
	}

	@Test
	public void helpNeedsPermission() throws Exception {
		String help = run("blockfinder");
		assertTrue(help.contains("[CONSOLE] chat: §7----- §cBlock§4Finder §7-----\n[CONSOLE] chat: " + HELP
				+ "\n[CONSOLE] chat: §7Level 1 searches your chunk, level 2 the 3x3 chunks around it."));
		assertTrue(run("blockfinder take Steve STONE 1").contains(HELP));
		assertTrue(run("blockfinder give Steve STONE 1 2").contains(HELP));
		run("join Alex");
		String denied = run("as Alex blockfinder");
		assertTrue(denied.contains("[Alex] chat: " + NO_PERMISSION));
		// Alex joined with no permissions, so he gets the refusal instead of the help.
		assertFalse(denied.contains(HELP));
	}

	@Test
	public void giveAFinder() throws Exception {
		run("join Steve", "join Admin blockfinder.give");
		String given = run("as Admin blockfinder give Steve DIAMOND_ORE 2");
		assertTrue(given.contains("[Steve] chat: " + PREFIX + "§aYou received a block finder for DIAMOND_ORE, level 2."));
		assertTrue(given.contains("[Admin] chat: " + PREFIX + "§aYou gave Steve a block finder for DIAMOND_ORE, level 2."));
		assertEquals("[Steve] slot 0: 1 COMPASS:0 name: §6Block Finder, lore: [§7Searches for DIAMOND_ORE 2]\n",
				run("inv Steve"));
	}

	@Test
	public void giveRefusesWrongArguments() throws Exception {
		run("join Steve");
		assertTrue(run("blockfinder give Alex STONE 1").contains(PREFIX + "§cThat player is not online."));
		// GRAVEL is no Material here, DIAMOND is an item rather than a block, and BEDROCK is a
		// block, yet all three are refused.
		String blocks = run("blockfinder give Steve GRAVEL 1", "blockfinder give Steve DIAMOND 1",
				"blockfinder give Steve BEDROCK 1");
		assertEquals(3, count(blocks, PREFIX + "§cThat block cannot be searched for."));
		String levels = run("blockfinder give Steve STONE 3", "blockfinder give Steve STONE one");
		assertEquals(2, count(levels, PREFIX + "§cThe level must be 1 or 2."));
		assertEquals("", run("inv Steve"));
	}

	@Test
	public void tabCompletion() throws Exception {
		run("join Steve blockfinder.give", "join Alex");
		assertEquals("Completions: [give]\n", run("tab Steve blockfinder g"));
		assertEquals("Completions: [Steve, Alex]\n", run("tab Steve blockfinder give St"));
		String blocks = run("tab console blockfinder give Steve D");
		// Checking for "DIAMOND," rules out the item DIAMOND while still allowing DIAMOND_ORE,
		// which begins with the same letters.
		assertTrue(blocks.contains("DIAMOND_ORE") && !blocks.contains("COMPASS") && !blocks.contains("DIAMOND,"));
		assertEquals("Completions: [1, 2]\n", run("tab Steve blockfinder give Steve STONE 1"));
		assertEquals("Completions: []\n", run("tab Alex blockfinder g"));
	}

	@Test
	public void searchWhileTheFinderIsHeld() throws Exception {
		// The ore at x 20 lies in chunk 1,0 (20 >> 4 = 1), while players start in chunk 0,0. So
		// the level 1 finder in slot 0 misses it and the level 2 finder in slot 1 finds it.
		run("join Steve blockfinder.use", "setblock 20 10 0 DIAMOND_ORE", "blockfinder give Steve DIAMOND_ORE 1",
				"blockfinder give Steve DIAMOND_ORE 2", "hold Steve 0");
		String level1 = "[Steve] action bar: §cNo DIAMOND_ORE in the 1x1 chunks around you.\n";
		String level2 = "[Steve] action bar: §aDIAMOND_ORE found in the 3x3 chunks around you!\n";
		assertEquals(level1, run("tick"));
		assertEquals(level2, run("hold Steve 1", "tick"));
		// After a hold the search reports on the next tick and then every 20 ticks: 19 ticks pass
		// silently, then the twentieth reports.
		assertEquals("", run("tick 19"));
		assertEquals(level2, run("tick"));
		assertEquals("", run("hold Steve 5", "tick 40"));
	}

	@Test
	public void searchNeedsPermission() throws Exception {
		run("join Alex", "blockfinder give Alex DIAMOND_ORE 1");
		// Without blockfinder.use, neither holding nor clicking starts a search.
		assertEquals("", run("hold Alex 0", "click Alex", "tick 40"));
	}

	@Test
	public void searchStartedAndStoppedFromTheInventory() throws Exception {
		run("join Steve blockfinder.admin", "blockfinder give Steve STONE 1");
		assertEquals("", run("tick"));
		assertEquals("[Steve] action bar: §cNo STONE in the 1x1 chunks around you.\n", run("click Steve", "tick"));
		// The slot is set directly, so no held-item event fires and it is the following click that
		// must stop the search.
		Bukkit.getPlayer("Steve").getInventory().setHeldItemSlot(1);
		assertEquals("", run("click Steve", "tick 40"));
	}
}
