/*
 * Sends player-facing text taken from the plugin config, turning & colour codes into § and filling
 * placeholders such as %material%, %level%, %player% and %radius% from the caller's arguments.
 * Chat messages start with the plugin prefix. The two block-finder result messages go to the
 * action bar through the plugin's handler instead of chat.
 */
package fr.telvotra.blockfinder.manager;

import fr.telvotra.blockfinder.Main;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Messages {

	private Main pl;
	private FileConfiguration config;

	public Messages(Main main) {
		this.pl = main;
		// POUR RECUP LE CONFIG
		config = pl.getConfig();
	}

	// LISTE DES MESSAGES DE COMMANDE
	public void cmdBlockFinderHelp(CommandSender sender) {
		// Sends each help entry as its own line, in list order, converting its colour codes.
		for (int i = 0; i < config.getList("Messages.commands.help").size(); i++)
			sender.sendMessage(config.getList("Messages.commands.help").get(i)
					.toString().replace("&", "§"));
	}

	public void cmdBlockFinderPlayer(CommandSender sender) {
		sender.sendMessage(pl.prefix
				+ config.getString("Messages.commands.wrong-player").replace(
						"&", "§"));
	}

	public void cmdBlockFinderBlock(CommandSender sender) {
		sender.sendMessage(pl.prefix
				+ config.getString("Messages.commands.wrong-block").replace(
						"&", "§"));
	}

	public void cmdBlockFinderChunkRange(CommandSender sender) {
		sender.sendMessage(pl.prefix
				+ config.getString("Messages.commands.wrong-level").replace(
						"&", "§"));
	}

	public void cmdNoPermission(CommandSender sender) {
		sender.sendMessage(pl.prefix
				+ config.getString("Messages.commands.no-permission").replace(
						"&", "§"));
	}

	// LISTE DES AUTRES MESSAGES
	public void blockFinderReceived(Player player, String material,
			String level) {
		// The & replacement runs before the placeholders are filled, so colour codes inside the
		// material or level values are left unconverted.
		player.sendMessage(pl.prefix
				+ config.getString("Messages.blockfinder.received")
						.replace("&", "§")
						.replace("%material%", material)
						.replace("%level%", level));
	}

	public void blockFinderGiven(CommandSender sender, String material,
			String level, String playerName) {
		sender.sendMessage(pl.prefix
				+ config.getString("Messages.blockfinder.given")
						.replace("&", "§")
						.replace("%material%", material)
						.replace("%level%", level)
						.replace("%player%", playerName));
	}

	public void blockFinderYes(Player player, String material, String level) {

		// %radius% is a square with side 2 × level − 1, so level 3 shows "5x5". The level must
		// parse as an integer, or parseInt throws NumberFormatException.
		pl.actionBar().sendActionBar(
				player,
				config.getString("Messages.blockfinder.block-found")
						.replace("&", "§")
						.replace("%material%", material)
						.replace(
								"%radius%",
								(2 * Integer.parseInt(level) - 1) + "x"
										+ (2 * Integer.parseInt(level) - 1)));
	}

	public void blockFinderNo(Player player, String material, String level) {
		// Uses the same radius rule as the found message, so level 1 shows "1x1".
		pl.actionBar().sendActionBar(
				player,
				config.getString("Messages.blockfinder.nothing-found")
						.replace("&", "§")
						.replace("%material%", material)
						.replace(
								"%radius%",
								(2 * Integer.parseInt(level) - 1) + "x"
										+ (2 * Integer.parseInt(level) - 1)));
	}

}
