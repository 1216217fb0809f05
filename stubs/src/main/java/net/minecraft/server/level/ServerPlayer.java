// Stand-in for Minecraft's ServerPlayer: a game mode, and a connection that teleports it.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final GameMode f_8941_ = new GameMode();
	public final Connection f_8906_ = new Connection();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	/**
	 * Only stores the mode; Minecraft's setter also notifies the client.
	 */
	public void m_143403_(GameType type) {
		f_8941_.type = type;
	}

	public class GameMode {
		private GameType type = GameType.SURVIVAL;

		public GameType m_9290_() {
			return type;
		}
	}

	public class Connection {
		public void m_9774_(double x, double y, double z, float yRot, float xRot) {
			m_6021_(x, y, z);
			ServerPlayer.this.yRot = yRot;
			ServerPlayer.this.xRot = xRot;
		}
	}
}
