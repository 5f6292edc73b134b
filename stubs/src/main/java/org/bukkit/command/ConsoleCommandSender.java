// Stand-in of the Bukkit API (not the real one): the console has every permission.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {

	public ConsoleCommandSender() {
		super("CONSOLE", null);
	}
}
