// Stand-in for Minecraft's Blocks: only air.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Blocks {
	public static final Item f_50016_ = new Item(new Item.Properties()) {
		public String toString() {
			return "Air";
		}
	};
}
