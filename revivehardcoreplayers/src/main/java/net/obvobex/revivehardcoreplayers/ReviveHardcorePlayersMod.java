/*
 * Mod entry point: its constructor attaches the item registry to the mod event bus, so the crystal
 * is registered when that bus is posted.
 */
package net.obvobex.revivehardcoreplayers;

import net.obvobex.revivehardcoreplayers.init.ReviveHardcorePlayersModItems;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("revive_hardcore_players")
public class ReviveHardcorePlayersMod {
	public ReviveHardcorePlayersMod() {
		ReviveHardcorePlayersModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
