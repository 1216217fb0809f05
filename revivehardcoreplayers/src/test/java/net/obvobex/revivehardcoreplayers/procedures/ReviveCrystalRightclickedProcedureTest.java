/*
 * Drives the crystal through its item use and through the coordinate form of the procedure, on
 * server and client levels. Each test builds a fresh level and players, puts a renamed crystal in
 * the user's hand, then checks modes, positions, effects, messages, sounds and the main-hand
 * stack.
 */
package net.obvobex.revivehardcoreplayers.procedures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.obvobex.revivehardcoreplayers.ReviveHardcorePlayersMod;
import net.obvobex.revivehardcoreplayers.init.ReviveHardcorePlayersModItems;
import net.obvobex.revivehardcoreplayers.network.ReviveHardcorePlayersModVariables.MapVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.BeforeClass;
import org.junit.Test;

public class ReviveCrystalRightclickedProcedureTest {
	/**
	 * Revive effects in the order added, compared by record equality: resistance at amplifier 5
	 * for 200 ticks, then slow falling at 1 for 300.
	 */
	private static final List<MobEffectInstance> REVIVE_EFFECTS = List.of(new MobEffectInstance(MobEffects.f_19606_, 200, 5),
			new MobEffectInstance(MobEffects.f_19591_, 300, 1));

	@BeforeClass
	public static void loadMod() {
		new ReviveHardcorePlayersMod();
		FMLJavaModLoadingContext.get().getModEventBus().post();
	}

	/**
	 * Returns the very stack put in hand, so assertSame can tell whether a revive replaced it.
	 */
	private static ItemStack hold(Player user, String name) {
		ItemStack crystal = new ItemStack(ReviveHardcorePlayersModItems.REVIVE_CRYSTAL.get()).m_41714_(Component.m_237113_(name));
		user.m_21008_(InteractionHand.MAIN_HAND, crystal);
		return crystal;
	}

	private static ItemStack rightClick(Level level, Player user, String name) {
		ItemStack crystal = hold(user, name);
		ReviveHardcorePlayersModItems.REVIVE_CRYSTAL.get().m_7203_(level, user, InteractionHand.MAIN_HAND);
		return crystal;
	}

	@Test
	public void rightClickRevivesTheSpectatorNamedOnTheCrystal() {
		ServerLevel level = new ServerLevel();
		ServerPlayer user = new ServerPlayer(level, "Alex");
		user.m_6021_(10.5, 64, -3.5);
		ServerPlayer dead = new ServerPlayer(level, "Steve");
		dead.m_143403_(GameType.SPECTATOR);
		// Both names are lowercased and the brackets of "[sTEVE]" dropped, so it matches Steve.
		rightClick(level, user, "sTEVE");
		assertEquals(GameType.SURVIVAL, dead.f_8941_.m_9290_());
		assertEquals(List.of(10.5, 89.0, -3.5), List.of(dead.m_20185_(), dead.m_20186_(), dead.m_20189_()));
		assertEquals(REVIVE_EFFECTS, dead.effects);
		assertEquals(List.of("Alex has revived you."), dead.messages);
		// Positions are floored, so -3.5 gives -4; level-up plays at the target inside the loop,
		// portal trigger at the user afterwards.
		assertEquals(List.of(new Level.Sound("minecraft:entity.player.levelup", new BlockPos(10, 89, -4)),
				new Level.Sound("minecraft:block.portal.trigger", new BlockPos(10, 64, -4))), level.sounds);
		assertEquals(List.of("You feel as if something great has happened..."), user.messages);
		assertEquals("[Air]", user.m_21205_().m_41611_().getString());
		assertFalse(MapVariables.get(level).revive_success);
	}

	@Test
	public void rightClickKeepsTheCrystalWhenNoSpectatorIsNamed() {
		ServerLevel level = new ServerLevel();
		ServerPlayer user = new ServerPlayer(level, "Alex");
		// Bob keeps the default survival mode, so his name matches but the spectator check fails.
		ServerPlayer living = new ServerPlayer(level, "Bob");
		ItemStack crystal = rightClick(level, user, "Bob");
		// The user's health is 20, not 0, so the not-dead branch messages the user and plays the
		// cave sound where the user stands, the unmoved origin.
		assertEquals(List.of("They are not dead."), user.messages);
		assertEquals(List.of(new Level.Sound("minecraft:ambient.cave", new BlockPos(0, 0, 0))), level.sounds);
		assertSame(crystal, user.m_21205_());
		assertTrue(living.effects.isEmpty() && living.m_20186_() == 0);

		crystal = rightClick(level, user, "Nobody");
		// No one is named Nobody, so nothing is added: 1 message times 1 sound is still 1.
		assertEquals(1, user.messages.size() * level.sounds.size());
		assertSame(crystal, user.m_21205_());
	}

	@Test
	public void rightClickOnAClientLevelRevivesOnlyAPlayerListedAsSpectator() {
		Level level = new Level(true);
		Player user = new Player(level, "Alex");
		Player dead = new Player(level, "Steve");
		// Same name as dead but no player-info entry, so it counts as not spectating.
		Player unlisted = new Player(level, "Steve");
		// This map is static and outlives the test; random profile ids keep the entry from
		// matching other players.
		Minecraft.m_91087_().m_91403_().put(dead.m_36316_().getId(), new Minecraft.PlayerInfo(GameType.SPECTATOR));
		rightClick(level, user, "Steve");
		assertEquals(List.of(25.0, 0.0), List.of(dead.m_20186_(), unlisted.m_20186_()));
		// Player order decides this: dead gives level-up, the unlisted Steve gives the not-dead
		// cave sound, and the portal trigger follows the loop.
		assertEquals(List.of("minecraft:entity.player.levelup", "minecraft:ambient.cave", "minecraft:block.portal.trigger"),
				level.sounds.stream().map(Level.Sound::id).toList());
		// Messages and effects are skipped on a client level, yet the hand below is still emptied.
		assertTrue(user.messages.isEmpty() && dead.messages.isEmpty() && dead.effects.isEmpty());
		assertEquals("[Air]", user.m_21205_().m_41611_().getString());
	}

	@Test
	public void firstFormRevivesTheNamedSpectatorOrSaysNothingHappens() {
		ServerLevel level = new ServerLevel();
		ServerPlayer user = new ServerPlayer(level, "Alex");
		ServerPlayer dead = new ServerPlayer(level, "Steve");
		dead.m_143403_(GameType.SPECTATOR);
		hold(user, "Steve");
		// This form plays its one sound at the given x, y, z and does not move the revived player.
		ReviveCrystalRightclickedProcedure.execute(level, 1.5, 70, -2.5, user);
		assertEquals(GameType.SURVIVAL, dead.f_8941_.m_9290_());
		assertEquals(REVIVE_EFFECTS, dead.effects);
		assertEquals(List.of("Alex has revived you."), dead.messages);
		assertEquals(List.of(new Level.Sound("minecraft:block.beacon.power_select", new BlockPos(1, 70, -3))), level.sounds);
		assertEquals(List.of("You feel as if something great has happened..."), user.messages);
		assertEquals("[Air]", user.m_21205_().m_41611_().getString());

		ItemStack crystal = hold(user, "Nobody");
		ReviveCrystalRightclickedProcedure.execute(level, 1.5, 70, -2.5, user);
		// A miss in this form adds this message after the first call's one; the item-use form
		// stays silent.
		assertEquals("Nothing happens... Why?", user.messages.get(1));
		assertSame(crystal, user.m_21205_());
	}
}
