// Stand-in of the Bukkit API (not the real one): 36 slots and the held one.
package org.bukkit.inventory;

public class PlayerInventory {

	private final ItemStack[] items = new ItemStack[36];
	private int heldItemSlot;

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public ItemStack getItemInHand() {
		return items[heldItemSlot];
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	// Each item goes into the first empty slot; what finds none is dropped.
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			for (int slot = 0; slot < items.length; slot++) {
				if (items[slot] == null) {
					items[slot] = item;
					break;
				}
			}
		}
	}
}
