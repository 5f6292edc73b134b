/*
 * Registers the plugin's two event listeners with the server's plugin manager, each built with the
 * given plugin instance.
 */
package fr.telvotra.blockfinder.manager;

import fr.telvotra.blockfinder.Main;
import fr.telvotra.blockfinder.events.BlockFinder;
import fr.telvotra.blockfinder.events.runnableActivator;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class Events {

	public static void registerEvents(Main pl) {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new runnableActivator(pl), pl);
		pm.registerEvents(new BlockFinder(pl), pl);
	}

}
