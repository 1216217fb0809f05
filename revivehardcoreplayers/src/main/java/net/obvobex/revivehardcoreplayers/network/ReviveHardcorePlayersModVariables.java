/*
 * Keeps a success flag and the last crystal name as saved data shared by every crystal use. get
 * hands back the instance kept under DATA_NAME in a server level's data storage, and one static
 * instance for any other level; load and m_7176_ copy both fields from and to a tag, and syncData
 * only calls m_77762_.
 */
package net.obvobex.revivehardcoreplayers.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class ReviveHardcorePlayersModVariables {
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "revive_hardcore_players_mapvars";
		public boolean revive_success = false;
		public String revive_crystal_name = "";

		/**
		 * Absent keys read as false and as an empty name, the same defaults a new instance has.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.revive_success = tag.m_128471_("revive_success");
			data.revive_crystal_name = tag.m_128461_("revive_crystal_name");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("revive_success", revive_success);
			nbt.m_128359_("revive_crystal_name", revive_crystal_name);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				return serverLevel.m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
