// The host's part: loads the mod as Forge does and right-clicks a renamed revive crystal as the game does.
import net.obvobex.revivehardcoreplayers.ReviveHardcorePlayersMod;
import net.obvobex.revivehardcoreplayers.init.ReviveHardcorePlayersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Runs one revive from the command line: args[0] names the crystal and each later argument is a
 * player given as name:mode, such as Steve:spectator. It loads the mod, places the players, has
 * the first of them right-click the renamed crystal, then prints every player's state and every
 * recorded sound.
 */
public class ReviveCrystalExample {
	public static void main(String[] args) {
		new ReviveHardcorePlayersMod();
		FMLJavaModLoadingContext.get().getModEventBus().post();
		ServerLevel level = new ServerLevel();
		// Player i stands at (10i, 64, -5i), so args[1] is at (10, 64, -5), and a player revived
		// by it lands 25 blocks higher, at (10, 89, -5).
		for (int i = 1; i < args.length; i++) {
			String[] nameAndMode = args[i].split(":");
			ServerPlayer player = new ServerPlayer(level, nameAndMode[0]);
			// The mode is upper-cased for GameType.valueOf, so spectator works; an unknown mode or
			// a missing colon throws.
			player.m_143403_(GameType.valueOf(nameAndMode[1].toUpperCase()));
			player.m_6021_(i * 10, 64, i * -5);
		}
		// The user is the player built from args[1]; with no player arguments, get(0) throws.
		Player user = level.players.get(0);
		user.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ReviveHardcorePlayersModItems.REVIVE_CRYSTAL.get()).m_41714_(Component.m_237113_(args[0])));
		ReviveHardcorePlayersModItems.REVIVE_CRYSTAL.get().m_7203_(level, user, InteractionHand.MAIN_HAND);
		for (Player player : level.players) {
			System.out.printf("%s: %s at %.1f %.1f %.1f, effects %s, messages %s, main hand %s%n", player.m_5446_().getString(),
					((ServerPlayer) player).f_8941_.m_9290_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player.effects, player.messages,
					player.m_21205_().m_41611_().getString());
		}
		for (var sound : level.sounds) {
			System.out.println("sound " + sound.id() + " at " + sound.pos());
		}
	}
}
