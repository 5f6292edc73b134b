/*
 * Contract for sending a text message to one player's action bar.
 */
package fr.telvotra.blockfinder.manager.Actionbar;

import org.bukkit.entity.Player;

public interface Actionbar {

	public void sendActionBar(Player p, String message);
}
