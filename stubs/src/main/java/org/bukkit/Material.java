// Stand-in of the Bukkit API (not the real one): a handful of blocks and items.
package org.bukkit;

public enum Material {

	AIR(true), STONE(true), DIRT(true), BEDROCK(true), COAL_ORE(true), IRON_ORE(true), GOLD_ORE(true),
	DIAMOND_ORE(true), DIAMOND(false), STICK(false), COMPASS(false);

	private final boolean block;

	private Material(boolean block) {
		this.block = block;
	}

	public boolean isBlock() {
		return block;
	}

	// null for a name that is no Material, where valueOf throws.
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
