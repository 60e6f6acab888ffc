// Stand-in for the game (Minecraft): a status effect with its duration in ticks.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration) {
}
