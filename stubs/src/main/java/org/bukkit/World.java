// Stand-in of the Bukkit API (not the real one): chunks are made when first asked for.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World {

	private final Map<String, Chunk> chunks = new HashMap<String, Chunk>();

	public Chunk getChunkAt(int x, int z) {
		String key = x + "," + z;
		if (!chunks.containsKey(key)) {
			chunks.put(key, new Chunk(this, x, z));
		}
		return chunks.get(key);
	}
}
