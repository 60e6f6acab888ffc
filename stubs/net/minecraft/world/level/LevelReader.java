// Stand-in for the game (Minecraft): read access to a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    int getRawBrightness(BlockPos pos, int amount);

    boolean isClientSide();

    default int m_45524_(BlockPos pos, int amount) {
        return getRawBrightness(pos, amount);
    }
}
