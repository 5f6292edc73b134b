// Stand-in of the Bukkit API (not the real one): fired before the held slot changes.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemHeldEvent {

	private final Player player;
	private final int newSlot;

	public PlayerItemHeldEvent(Player player, int newSlot) {
		this.player = player;
		this.newSlot = newSlot;
	}

	public Player getPlayer() {
		return player;
	}

	public int getNewSlot() {
		return newSlot;
	}
}
