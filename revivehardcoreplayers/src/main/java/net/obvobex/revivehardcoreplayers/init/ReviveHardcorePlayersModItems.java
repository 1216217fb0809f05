/*
 * Declares a deferred item register for the revive_hardcore_players namespace and adds one entry,
 * revive_crystal, whose supplier builds a new ReviveCrystalItem; the RegistryObject resolves only
 * after registration has run.
 */
package net.obvobex.revivehardcoreplayers.init;

import net.obvobex.revivehardcoreplayers.item.ReviveCrystalItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ReviveHardcorePlayersModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "revive_hardcore_players");
	public static final RegistryObject<Item> REVIVE_CRYSTAL = REGISTRY.register("revive_crystal", () -> new ReviveCrystalItem());
}
