// Stand-in of the Bukkit API (not the real one): what it receives is printed with its name.
package org.bukkit.command;

import java.util.Set;

import org.bukkit.Bukkit;

public class CommandSender {

	private final String name;
	// null: every permission
	private final Set<String> permissions;

	public CommandSender(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		receive("chat", message);
	}

	protected void receive(String where, String message) {
		Bukkit.getServer().out.println("[" + name + "] " + where + ": " + message);
	}
}
