// Stand-in for the game (Minecraft): a block reader that colour handlers receive.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
