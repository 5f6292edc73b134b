// Stand-in of the Bukkit API (not the real one): a player of the one world, with chat and action
// bar told apart in what it receives.
package org.bukkit.entity;

import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Spigot spigot = new Spigot();

	public Player(String name, Set<String> permissions, Location location) {
		super(name, permissions);
		this.location = location;
	}

	public boolean isOnline() {
		return Bukkit.getServer().getPlayer(getName()) == this;
	}

	public Location getLocation() {
		return location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Spigot spigot() {
		return spigot;
	}

	public class Spigot {

		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			receive(position == ChatMessageType.ACTION_BAR ? "action bar" : "chat",
					TextComponent.toLegacyText(components));
		}
	}
}
