package fr.telvotra.blockfinder.events;

import fr.telvotra.blockfinder.Main;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class BlockFinder implements Listener {

	/**
	 * Level 1 scans only the player's chunk (radius 0). Level 2 scans a 3x3 square of chunks
	 * (radius 1).
	 */
	public static final int MAX_LEVEL = 2;

	private Main pl;
	private FileConfiguration config;

	public BlockFinder(Main main) {

		pl = main;
		config = pl.getConfig();
	}

	public boolean readChunks(Player p, String material, String level) {

		Chunk centerChunk = p.getLocation().getChunk();

		// A non-numeric level throws NumberFormatException here.
		int radius = Integer.parseInt(level) - 1;
		if (radius < 0 || radius > MAX_LEVEL - 1) {
			pl.messages().blockFinderNo(p, material, level);
			return false;
		}

		// Loop for the x range
		for (int x = (centerChunk.getX() - radius); x <= (centerChunk.getX() + radius); x++) {
			// Loop for the z range
			for (int z = (centerChunk.getZ() - radius); z <= (centerChunk.getZ() + radius); z++) {

				Chunk chunk = centerChunk.getWorld().getChunkAt(x, z);
				int i = 0;

				// Loop the x coordinate of the chunk
				for (int x1 = 0; x1 < 16; x1++) {
					// Loop the y coordinate of the chunk
					for (int y1 = 0; y1 < 256; y1++) {
						// Loop the z coordinate of the chunk
						for (int z1 = 0; z1 < 16; z1++) {

							// Covers y 0–255 only. That is 16*256*16 = 65,536 blocks per chunk, so
							// level 2 reads up to 589,824 blocks in this call.
							Material m = chunk.getBlock(x1, y1, z1).getType();

							// An unknown material name makes valueOf throw
							// IllegalArgumentException.
							if (m == Material.valueOf(material)) {
								i++;
							}
						}
					}
				}
				// Only presence matters. The scan stops at the first chunk that contains a match.
				if (i > 0) {

					pl.messages().blockFinderYes(p, material, level);

					return true;
				}
			}
		}

		pl.messages().blockFinderNo(p, material, level);

		return false;
	}

}
