// Stand-in of the Bukkit API (not the real one): 16x256x16 blocks, all AIR until set.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.block.Block;

public class Chunk {

	private final World world;
	private final int x, z;
	private final Material[] types = new Material[16 * 256 * 16];

	public Chunk(World world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
		Arrays.fill(types, Material.AIR);
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	public World getWorld() {
		return world;
	}

	public Block getBlock(int x, int y, int z) {
		return new Block(types, (y * 16 + z) * 16 + x);
	}
}
