/*
 * Revives players who are in spectator mode and whose name matches the name of the item in the
 * acting entity's main hand. Both execute overloads run in the same order. They clear the shared
 * revive_success flag and store the item's name in MapVariables. Then they scan the world's
 * players and switch each matching spectator to survival with two timed effects and a message. If
 * any revive happened, they play a sound, message the user and replace the main-hand stack. The
 * two-argument form also moves each revived player above the user. It tells the user when a
 * matched player is not spectating. revive_success is cleared again at the end so it does not
 * carry into the next call.
 */
package net.obvobex.revivehardcoreplayers.procedures;

import java.util.ArrayList;

import net.obvobex.revivehardcoreplayers.network.ReviveHardcorePlayersModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ReviveCrystalRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// revive_success is the only record that the loop below found someone, so it is cleared
		// before scanning; every write to MapVariables here is followed by syncData.
		ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_success = false;
		ReviveHardcorePlayersModVariables.MapVariables.get(world).syncData(world);
		// A living entity supplies the stack from m_21205_(); any other entity falls back to
		// ItemStack.f_41583_, and the stored value is the string form of that stack's m_41611_().
		ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_crystal_name = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString();
		ReviveHardcorePlayersModVariables.MapVariables.get(world).syncData(world);
		// a spectating player whose name matches the held crystal's name is revived
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Example: a crystal named "[Alex]" becomes "alex" after lowercasing and bracket
			// stripping, which equals the lowercased player name "Alex". Brackets are removed only
			// from the crystal side, so a player name containing them cannot match. Several
			// players with matching names are all revived.
			if (ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_crystal_name.toLowerCase().replace("]", "").replace("[", "")
					.equals(entityiterator.m_5446_().getString().toLowerCase()) && new Object() {
						// Server players are judged by the game mode held in f_8941_. A
						// client-side Player is looked up by profile id in the client's player
						// info, and a missing entry counts as not spectating. Anything else
						// returns false.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							return false;
						}
					}.checkGamemode(entityiterator)) {
				// The switch to survival comes first. The two effects apply only to LivingEntity
				// targets: 200 ticks at amplifier 5 and 300 ticks at amplifier 1.
				if (entityiterator instanceof ServerPlayer _player) {
					_player.m_143403_(GameType.SURVIVAL);
				}
				if (entityiterator instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 5));
				}
				if (entityiterator instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 300, 1));
				}
				// Set inside the loop, so a single match is enough for the crystal to be consumed
				// after the loop.
				ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_success = true;
				ReviveHardcorePlayersModVariables.MapVariables.get(world).syncData(world);
				// The message names the user with brackets stripped and is sent only where
				// f_19853_.m_5776_() is false.
				if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							entity.m_5446_().getString().replace("]", "").replace("[", "") + " has revived you."), true);
			}
		}
		// This sound is placed at the x, y, z arguments, not at the revived player. The m_5776_
		// test picks m_5594_ with a null first argument or m_7785_.
		if (ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_success) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")),
							SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1, 1,
							false);
				}
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You feel as if something great has happened..."), true);
			if (entity instanceof LivingEntity _entity) {
				// Overwriting the main hand with a one-count stack of Blocks.f_50016_ is what
				// removes the crystal; m_6596_ is then called on the player's inventory.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else {
			// With no matching spectator the user only gets this message and the held stack is
			// left untouched.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Nothing happens... Why?"), true);
		}
		// Cleared again so the flag stored in MapVariables after the call is false whatever
		// happened.
		ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_success = false;
		ReviveHardcorePlayersModVariables.MapVariables.get(world).syncData(world);
	}

	/**
	 * Same name scan as the five-argument form, but all positions come from the user entity, and
	 * revived players are moved. A matched player who is not spectating is reported instead of
	 * skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_success = false;
        ReviveHardcorePlayersModVariables.MapVariables.get(world).syncData(world);
		ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_crystal_name = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41611_().getString();
        ReviveHardcorePlayersModVariables.MapVariables.get(world).syncData(world);
		// The crystal's display name (without brackets) selects the player to revive
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_crystal_name).toLowerCase().replace("]", "")
					.replace("[", "").equals((entityiterator.m_5446_().getString()).toLowerCase())) {
				// Dead hardcore players are in spectator mode
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entityiterator)) {
					if (entityiterator instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
					// Moves the revived player to the user's x and z, 25 blocks above the user's
					// y. A ServerPlayer also receives the same coordinates, with its own two
					// rotation values, through its f_8906_ connection.
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_() + 25, entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 25), entity.m_20189_(), entityiterator.m_146908_(),
								entityiterator.m_146909_());
					// Unlike the five-argument form, the effects are applied only where
					// m_9236_().m_5776_() is false.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 5));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 300, 1));
					ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_success = true;
                    ReviveHardcorePlayersModVariables.MapVariables.get(world).syncData(world);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(entity.m_5446_().getString().replace("]", "").replace("[", "") + " has revived you."), true);
					// This sound plays at the destination above the user, once for each revived
					// player.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 25), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), (entity.m_20186_() + 25), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) != 0) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("They are not dead."), true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			}
		}
		// The overall result adds a further sound at the user's own position, separate from the
		// per-player sound at the destination.
		if (ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_success) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.portal.trigger")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.portal.trigger")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You feel as if something great has happened..."), true);

			// Consume the crystal by emptying the main hand
			if (entity instanceof LivingEntity _ent) {
				// The one-count stack of Blocks.f_50016_ replaces whatever the main hand held,
				// then the player's inventory gets m_6596_.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_(1);
				_ent.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_ent instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
        // If no name matched at all, the user sees nothing in this form; only this reset runs.
        ReviveHardcorePlayersModVariables.MapVariables.get(world).revive_success = false;
        ReviveHardcorePlayersModVariables.MapVariables.get(world).syncData(world);
	}
}
