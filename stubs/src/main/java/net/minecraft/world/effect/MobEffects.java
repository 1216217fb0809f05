// Stand-in for Minecraft's MobEffects: resistance and slow falling.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19606_ = new MobEffect("resistance");
	public static final MobEffect f_19591_ = new MobEffect("slow_falling");

	public record MobEffect(String name) {
	}
}
