// Stand-in for Minecraft's ItemStack: an item, a count and a hover name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Blocks;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Blocks.f_50016_);
	private final Item item;
	private int count = 1;
	private Component name;

	public ItemStack(Item item) {
		this.item = item;
	}

	/**
	 * Plain bracketed text here, whereas Minecraft's display name also adds rarity styling and a
	 * hover tooltip.
	 */
	public Component m_41611_() {
		return Component.m_237113_("[" + (name != null ? name.getString() : item) + "]");
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public ItemStack m_41714_(Component name) {
		this.name = name;
		return this;
	}
}
