// Stand-in for the game (Minecraft): biome tints, read from the level's foliage colour.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.Level;

public class BiomeColors {
    public static int getAverageFoliageColor(BlockAndTintGetter level, BlockPos pos) {
        return level instanceof Level l ? l.foliageColor : FoliageColor.getDefaultColor();
    }
}
