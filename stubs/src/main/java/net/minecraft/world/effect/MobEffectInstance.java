// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffects.MobEffect effect, int duration, int amplifier) {
}
