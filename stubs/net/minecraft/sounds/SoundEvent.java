// Stand-in for the game (Minecraft): a sound.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
