// Stand-in of the Bukkit API (not the real one).
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {

	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
