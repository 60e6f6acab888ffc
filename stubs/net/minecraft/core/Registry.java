// Stand-in for the game (Minecraft): the type that registry keys name.
package net.minecraft.core;

public interface Registry<T> {
}
