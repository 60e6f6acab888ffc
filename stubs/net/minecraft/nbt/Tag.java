// Stand-in for the game (Minecraft): a saved data value.
package net.minecraft.nbt;

public interface Tag {
    int TAG_COMPOUND = 10;
}
