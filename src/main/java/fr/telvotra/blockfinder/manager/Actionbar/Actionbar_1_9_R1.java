/*
 * Shows a message in the player's action bar through Spigot's chat API, after parsing its § colour
 * codes into text components.
 */
package fr.telvotra.blockfinder.manager.Actionbar;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class Actionbar_1_9_R1 implements Actionbar {

	@Override
	public void sendActionBar(Player p, String message) {
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
	}
}
