// Stand-in for Minecraft's Player: a profile, messages shown and an inventory; it joins its level.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final List<String> messages = new ArrayList<>();
	private final GameProfile profile;
	private final Inventory inventory = new Inventory();

	public Player(Level level, String name) {
		super(level, name);
		profile = new GameProfile(UUID.randomUUID());
		// Joining the level on construction is stub-only; Minecraft adds players to levels
		// separately.
		level.players.add(this);
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public record GameProfile(UUID getId) {
	}

	public static class Inventory {
		public int changed;

		public void m_6596_() {
			changed++;
		}
	}
}
