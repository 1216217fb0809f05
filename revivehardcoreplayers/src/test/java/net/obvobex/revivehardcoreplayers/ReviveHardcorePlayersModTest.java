/*
 * Checks that constructing the mod and posting the mod event bus registers the crystal under
 * revive_hardcore_players:revive_crystal.
 */
package net.obvobex.revivehardcoreplayers;

import static org.junit.Assert.assertTrue;

import net.obvobex.revivehardcoreplayers.init.ReviveHardcorePlayersModItems;
import net.obvobex.revivehardcoreplayers.item.ReviveCrystalItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.Test;

public class ReviveHardcorePlayersModTest {
	@Test
	public void registersTheReviveCrystalWhenTheModEventBusFires() {
		new ReviveHardcorePlayersMod();
		FMLJavaModLoadingContext.get().getModEventBus().post();
		Object item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("revive_hardcore_players:revive_crystal"));
		// Identity, not equality: the registry entry and REVIVE_CRYSTAL.get() must be the very
		// same item object.
		assertTrue(item instanceof ReviveCrystalItem && item == ReviveHardcorePlayersModItems.REVIVE_CRYSTAL.get());
	}
}
