// Stand-in for the Bukkit 1.8 server API: an inventory; it is shown with its title and contents.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
	private final String title;
	private final ItemStack[] contents;

	public Inventory(String title, int size) {
		this.title = title;
		this.contents = new ItemStack[size];
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	@Override
	public String toString() {
		List<ItemStack> items = new ArrayList<>();
		for (ItemStack item : contents) {
			if (item != null) {
				items.add(item);
			}
		}
		return title + " " + items;
	}
}
