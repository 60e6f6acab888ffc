// Stand-in for the game (Minecraft): registry lookups handed to save and load.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
