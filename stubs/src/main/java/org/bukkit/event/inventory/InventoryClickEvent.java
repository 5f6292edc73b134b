// Stand-in of the Bukkit API (not the real one).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryClickEvent {

	private final Player whoClicked;

	public InventoryClickEvent(Player whoClicked) {
		this.whoClicked = whoClicked;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}
}
