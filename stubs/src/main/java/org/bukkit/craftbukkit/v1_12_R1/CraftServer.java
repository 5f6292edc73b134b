// Stand-in of a Bukkit server (not CraftBukkit): it loads one plug-in and runs it from console
// lines. Its package names the server version, as CraftBukkit's does.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer extends Server {

	private JavaPlugin plugin;

	public CraftServer(File folder, PrintStream out) {
		super(folder, out);
		// Each construction overwrites Bukkit's server, so every test can build its own; real
		// Bukkit throws when setServer is called once a server is set.
		Bukkit.setServer(this);
	}

	// Creates the plug-in's main class, which plugin.yml names, from its own class loader, and
	// enables it.
	public void load(ClassLoader loader) throws Exception {
		String main = (String) JavaPlugin.read(JavaPlugin.resource(loader, "plugin.yml")).get("main");
		plugin = (JavaPlugin) Class.forName(main, true, loader).newInstance();
		plugin.onEnable();
	}

	public void run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join")) {
			HashSet<String> permissions = new HashSet<String>(Arrays.asList(words).subList(2, words.length));
			players.put(words[1], new Player(words[1], permissions, new Location(world, 0, 64, 0)));
		} else if (words[0].equals("setblock")) {
			int x = Integer.parseInt(words[1]), z = Integer.parseInt(words[3]);
			world.getChunkAt(x >> 4, z >> 4).getBlock(x & 15, Integer.parseInt(words[2]), z & 15)
					.setType(Material.valueOf(words[4]));
		} else if (words[0].equals("as")) {
			if (!command(player(words[1]), Arrays.copyOfRange(words, 2, words.length))) {
				out.println("Unknown command: " + words[2]);
			}
		} else if (words[0].equals("tab")) {
			CommandSender sender = words[1].equals("console") ? getConsoleSender() : player(words[1]);
			Command command = plugin.getCommand(words[2]);
			out.println("Completions: " + command.tabCompleter.onTabComplete(sender, command, words[2],
					Arrays.copyOfRange(words, 3, words.length)));
		} else if (words[0].equals("hold")) {
			// Fired before the held slot changes.
			Player player = player(words[1]);
			int slot = Integer.parseInt(words[2]);
			getPluginManager().callEvent(new PlayerItemHeldEvent(player, slot));
			// The slot changes whatever listeners do, whereas Bukkit keeps the old slot when the
			// held-item event is cancelled.
			player.getInventory().setHeldItemSlot(slot);
		} else if (words[0].equals("click")) {
			getPluginManager().callEvent(new InventoryClickEvent(player(words[1])));
		} else if (words[0].equals("inv")) {
			PlayerInventory inventory = player(words[1]).getInventory();
			for (int slot = 0; slot < 36; slot++) {
				if (inventory.getItem(slot) != null) {
					out.println("[" + words[1] + "] slot " + slot + ": " + inventory.getItem(slot));
				}
			}
		} else if (words[0].equals("tick")) {
			getScheduler().tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
		} else if (words[0].equals("stop")) {
			// This only disables the plug-in, and later lines still run, unlike Bukkit's stop
			// command, which shuts the server down.
			plugin.onDisable();
		} else if (!words[0].isEmpty() && !command(getConsoleSender(), words)) {
			out.println("Unknown console line: " + line);
		}
	}

	private Player player(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("No player named " + name);
		}
		return player;
	}

	// Runs a command of the plug-in; when its executor returns false the sender gets the usage.
	private boolean command(CommandSender sender, String[] words) {
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			return false;
		}
		if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
		return true;
	}

	// Arguments: the plug-in's jar. Console lines come from the input; stop or its end disables the
	// plug-in.
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		CraftServer server = new CraftServer(new File("."), out);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				CraftServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				server.run(line);
			} catch (Exception e) {
				out.println("Error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
		}
		server.run("stop");
	}
}
