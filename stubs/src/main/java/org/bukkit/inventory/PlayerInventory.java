// Stand-in for Bukkit's PlayerInventory: only the item in hand is kept.
package org.bukkit.inventory;

public class PlayerInventory {

	ItemStack hand;

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public void clear() {
		hand = null;
	}
}
