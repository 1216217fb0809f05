// Stand-in for Minecraft's ServerLevel: its data storage keeps one saved data per name, in memory.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class ServerLevel extends Level {
	private final DataStorage storage = new DataStorage();

	public ServerLevel() {
		super(false);
	}

	public DataStorage m_8895_() {
		return storage;
	}

	public static class DataStorage extends HashMap<String, SavedData> {
		public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
			return (T) computeIfAbsent(name, n -> create.get());
		}
	}
}
