// Stand-in for the game (Minecraft): registry access handed to the older recipe methods.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
}
