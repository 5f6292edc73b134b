// Stand-in of the Bukkit API (not the real one): one place in its chunk's array of types.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

	private final Material[] types;
	private final int index;

	public Block(Material[] types, int index) {
		this.types = types;
		this.index = index;
	}

	public Material getType() {
		return types[index];
	}

	public void setType(Material type) {
		types[index] = type;
	}
}
