// Stand-in of the Bukkit API (not the real one): a command that plugin.yml declares.
package org.bukkit.command;

public class Command {

	public final String name, usage;
	public CommandExecutor executor;
	public TabCompleter tabCompleter;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter tabCompleter) {
		this.tabCompleter = tabCompleter;
	}
}
