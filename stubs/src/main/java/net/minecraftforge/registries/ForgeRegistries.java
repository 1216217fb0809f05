// Stand-in for Forge's ForgeRegistries: items by id, and every vanilla sound id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	/**
	 * An unknown item id gives null here, whereas Forge gives air, the item registry's default.
	 */
	public static final Registry<Item> ITEMS = new Registry<>(id -> null);
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>(id -> id.id().startsWith("minecraft:") ? new SoundEvent(id) : null);

	public static class Registry<T> extends HashMap<ResourceLocation, T> {
		private final Function<ResourceLocation, T> vanilla;

		Registry(Function<ResourceLocation, T> vanilla) {
			this.vanilla = vanilla;
		}

		public T getValue(ResourceLocation id) {
			return computeIfAbsent(id, vanilla);
		}
	}
}
