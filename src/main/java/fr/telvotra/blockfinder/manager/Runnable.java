package fr.telvotra.blockfinder.manager;

import fr.telvotra.blockfinder.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Runnable {

	private Main pl;
	private FileConfiguration config;

	public Runnable(Main main) {
		this.pl = main;
		// POUR RECUP LE CONFIG
		config = pl.getConfig();
	}

	/**
	 * Holds one repeating task ID per player. It is static, so every Runnable instance shares it.
	 */
	public static HashMap<Player, Integer> runnableMap = new HashMap<Player, Integer>();

	public void blockFinderRunnable(Main plugin, Player p, String material,
			String level) {

		// A player already in the map keeps their current task, and the new material and level are
		// ignored until it is cancelled.
		if (!runnableMap.containsKey(p)) {
			// Starts at once and then repeats every 20 ticks.
			int taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin,
					new BukkitRunnable() {
						@Override
						public void run() {
							pl.blockFinder().readChunks(p, material, level);

						}
					}, 0, 20L);
			// ENVOIE LE JOUEUR DANS LA HASHMAP
			runnableMap.put(p, taskID);
		}
	}

	// METHODE POUR ANNULER LA BOUCLE
	public void cancelRunnable(Player player) {

		// Does nothing for a player with no task.
		if (runnableMap.containsKey(player)) {
			Bukkit.getScheduler().cancelTask(runnableMap.get(player));
			// SUPPRIME DE LA LISTE APRES AVOIR ANNULE LA RUNNABLE
			runnableMap.remove(player);
		}
	}

}
