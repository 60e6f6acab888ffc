// Stand-in for the game (Minecraft): a sound category.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS
}
