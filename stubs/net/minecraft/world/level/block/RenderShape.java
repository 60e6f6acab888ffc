// Stand-in for the game (Minecraft): how a block renders.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, MODEL
}
