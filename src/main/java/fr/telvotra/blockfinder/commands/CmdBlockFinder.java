package fr.telvotra.blockfinder.commands;

import fr.telvotra.blockfinder.Main;
import fr.telvotra.blockfinder.events.BlockFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * One class serves both the command and its tab completion, with the same permission check in
 * each.
 */
public class CmdBlockFinder implements TabCompleter, CommandExecutor {

	private Main pl;
	private FileConfiguration config;

	/**
	 * Commande blockfinder
	 */

	public CmdBlockFinder(Main main) {
		pl = main;
		config = pl.getConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String args[]) {

		if (sender.hasPermission("blockfinder.admin") || sender.hasPermission("blockfinder.give")) {

			// Too few arguments
			if (args.length <= 0) {
				pl.messages().cmdBlockFinderHelp(sender);
				// /blockfinder give
			} else if (args.length == 4) {
				// Only the four-argument form does anything: give, player, material, level. The
				// material must be a Material name whose type is a block. It is refused if it
				// appears anywhere in the blacklist string, which is a substring test, so a part
				// of a longer blacklisted name is refused too.
				if (args[0].equalsIgnoreCase("give")) {
					// if the player is online
					if (Bukkit.getPlayer(args[1]) != null && Bukkit.getPlayer(args[1]).isOnline()) {
						// condition on the block value
						if (Material.getMaterial(args[2]) != null && Material.valueOf(args[2]).isBlock()
								&& !config.getString("Blockfinder.blacklist").contains(args[2])) {
							// capture if the last value is a number
							try {
								// Only values up to 2 pass here. Zero and negatives get through
								// and are rejected later in BlockFinder.readChunks. The raw string
								// args[3] is what gets stored on the item.
								int level = Integer.parseInt(args[3]);

								// condition on the range value
								if (level <= BlockFinder.MAX_LEVEL) {
									Player p = Bukkit.getPlayer(args[1]);
									// Ajout de l'item
									pl.items().blockFinderGive(p, args[2], args[3]);
									// Message réception de l'item
									pl.messages().blockFinderReceived(p, args[2], args[3]);
									// Message don de l'item
									pl.messages().blockFinderGiven(sender, args[2], args[3], p.getName());
								} else {
									// Message info bloc de range
									pl.messages().cmdBlockFinderChunkRange(sender);
								}

							} catch (NumberFormatException e) {
								// Message info bloc de range
								pl.messages().cmdBlockFinderChunkRange(sender);
							}
							// Message info blockfinder
						} else {
							pl.messages().cmdBlockFinderBlock(sender);
						}
					} else {
						// Message info player
						pl.messages().cmdBlockFinderPlayer(sender);
					}
				} else {
					// Message de help
					pl.messages().cmdBlockFinderHelp(sender);
				}

				// Too few or too much arguments
			} else {
				pl.messages().cmdBlockFinderHelp(sender);
				return false;
			}
		} else {
			// Message no permission
			pl.messages().cmdNoPermission(sender);
		}
		// Every path returns false, so Bukkit also shows the command's usage text.
		return false;
	}

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String command, String[] args) {

		if (sender.hasPermission("blockfinder.admin") || sender.hasPermission("blockfinder.give")) {

			if (args.length <= 0) {
				return Collections.emptyList();
			}

			if (args.length == 1) {
				return Arrays.asList("give");

			} else if (args.length == 2) {
				ArrayList<String> list = new ArrayList<>();
				for (Player all : Bukkit.getOnlinePlayers()) {
					list.add(all.getName());
				}
				return list;

			} else if (args.length == 3) {
				ArrayList<String> list = new ArrayList<>();
				for (Material material : Material.values()) {
					if (material.isBlock()) {
						// Enum names, the same spelling that onCommand's Material.getMaterial
						// accepts.
						list.add(material.toString());
					}
				}
				return list;

			} else if (args.length == 4) {
				// The only levels the command accepts.
				return Arrays.asList("1", "2");

			}
		}

		return Collections.emptyList();
	}
}
