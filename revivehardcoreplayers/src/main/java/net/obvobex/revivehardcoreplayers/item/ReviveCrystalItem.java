/*
 * Revive crystal item: a right-click runs the default item use, then the revive procedure for the
 * world and the clicking player.
 */
package net.obvobex.revivehardcoreplayers.item;

import net.obvobex.revivehardcoreplayers.procedures.ReviveCrystalRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ReviveCrystalItem extends Item {
	public ReviveCrystalItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Taken before the procedure runs, so the holder keeps the stack held at the click even
		// when a revive then replaces the main hand.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		ReviveCrystalRightclickedProcedure.execute(world, entity);
		return result;
	}
}
