// Stand-in for the game (Minecraft): the status effects that the mod's foods give.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect HUNGER = new MobEffect("hunger");
    public static final MobEffect SATURATION = new MobEffect("saturation");
    public static final MobEffect CONFUSION = new MobEffect("nausea");
}
