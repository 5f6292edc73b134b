/*
 * Builds item stacks with a display name and a single lore line, and gives the configured
 * block-finder item to a player. Material, name, lore and data value come from the plugin config
 * captured in the constructor.
 */
package fr.telvotra.blockfinder.manager;

import fr.telvotra.blockfinder.Main;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {

	private Main pl;
	private FileConfiguration config;

	public Items(Main main) {
		this.pl = main;
		// POUR RECUP LE CONFIG
		config = pl.getConfig();
	}

	// ITEM BLOCKFINDER
	public void blockFinderGive(Player p, String blockName, String level) {
		// The lore is the configured text, a space, the block name, a space and the level, so
		// "&7Finds" with "DIAMOND_ORE" and "2" becomes "§7Finds DIAMOND_ORE 2". Material.valueOf
		// throws if the configured material name is unknown.
		p.getInventory().addItem(item(
				Material.valueOf(config.getString("Blockfinder.material")),
				config.getString("Blockfinder.name").replace("&", "§"),
				config.getString("Blockfinder.lore").replace("&", "§") + " "
						+ blockName + " " + level, 1,
				(byte) config.getInt("Blockfinder.data")));
	}

	public ItemStack item(Material material, String name, String loreS,
			Integer amount, Byte data) {
		ItemStack item = new ItemStack(material, amount, data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(loreS);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

}
