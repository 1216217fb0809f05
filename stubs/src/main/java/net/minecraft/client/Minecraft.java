// Stand-in for Minecraft's client: only its connection's player list, by UUID.
package net.minecraft.client;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.world.level.GameType;

/**
 * The connection is never null here, unlike Minecraft's when offline.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final Connection connection = new Connection();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public Connection m_91403_() {
		return connection;
	}

	public static class Connection extends HashMap<UUID, PlayerInfo> {
		public PlayerInfo m_104949_(UUID id) {
			return get(id);
		}
	}

	public record PlayerInfo(GameType m_105325_) {
	}
}
