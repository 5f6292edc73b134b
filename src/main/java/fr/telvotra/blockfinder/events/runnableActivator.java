/*
 * Starts or stops a per-player block-finder task whenever the player's held item changes, either
 * by switching hotbar slot or by clicking in an inventory. An item counts as a block finder when
 * its display name equals the configured Blockfinder.name with & turned into §; the last two words
 * of its first lore line are then passed to Runnable as material and level. Holding anything else
 * cancels the player's task, and players without blockfinder.use or blockfinder.admin are ignored.
 */
package fr.telvotra.blockfinder.events;

import fr.telvotra.blockfinder.Main;
import fr.telvotra.blockfinder.manager.Runnable;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;

public class runnableActivator implements Listener {

	private Main pl;
	private FileConfiguration config;

	public runnableActivator(Main main) {

		pl = main;
		config = pl.getConfig();
	}

	@EventHandler
	public void onTakeBlockFinder(PlayerItemHeldEvent e) {
		Player p = e.getPlayer();

		if ((p.hasPermission("blockfinder.use") || p.hasPermission("blockfinder.admin"))) {

			// The new slot is read from the inventory because the event fires before the held item
			// changes, so the item in hand would still be the old one.
			if (p.getInventory().getItem(e.getNewSlot()) != null
					&& p.getInventory().getItem(e.getNewSlot()).hasItemMeta() && p.getInventory()
							.getItem(e.getNewSlot()).getItemMeta().getDisplayName()
							.equals(config.getString("Blockfinder.name").replace("&", "§"))) {

				String lore = p.getInventory().getItem(e.getNewSlot()).getItemMeta().getLore().get(0);
				// Example: a lore line ending in "DIAMOND_ORE 2" gives material DIAMOND_ORE and
				// level 2 from the last two tokens.
				String[] need = lore.split(" ");

				// runnableMap is static, so it reflects tasks started through any Runnable
				// instance, not only the one pl.runnable() returns here.
				if (Runnable.runnableMap.containsKey(p)) {
					pl.runnable().cancelRunnable(p);
					pl.runnable().blockFinderRunnable(pl, p, need[need.length - 2], need[need.length - 1]);
				}
				pl.runnable().blockFinderRunnable(pl, p, need[need.length - 2], need[need.length - 1]);
			} else {
				// Reached for an empty slot or any item that is not a block finder.
				pl.runnable().cancelRunnable(p);
			}
		}
	}

	@EventHandler
	public void onInventoryTakeBlockFinder(InventoryClickEvent e) {
		// Assumes the clicker is a Player, since getWhoClicked returns a HumanEntity.
		Player p = (Player) e.getWhoClicked();

		if ((p.hasPermission("blockfinder.use") || p.hasPermission("blockfinder.admin"))) {

			// Unlike the slot handler, this checks the item currently in hand rather than the
			// clicked item.
			if (p.getInventory().getItemInHand() != null && p.getInventory().getItemInHand().hasItemMeta() && p
					.getInventory().getItemInHand().getItemMeta().getDisplayName()
					.equals(config.getString("Blockfinder.name").replace("&", "§"))) {
				String lore = p.getInventory().getItemInHand().getItemMeta().getLore().get(0);
				String[] need = lore.split(" ");

				if (Runnable.runnableMap.containsKey(p)) {
					pl.runnable().cancelRunnable(p);
					pl.runnable().blockFinderRunnable(pl, p, need[need.length - 2], need[need.length - 1]);
				}

				pl.runnable().blockFinderRunnable(pl, p, need[need.length - 2], need[need.length - 1]);
			} else {
				pl.runnable().cancelRunnable(p);
			}
		}
	}
}
