// Stand-in for the game (Minecraft): what a sapling grows into; world generation is not rebuilt, the level records the feature.
package net.minecraft.world.level.block.grower;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // Always asks for the no-flowers feature; the game passes true when flowers are near the
        // sapling.
        ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
        if (key == null) {
            return false;
        }
        ResourceLocation id = key.location();
        if (getClass().getClassLoader().getResource("data/" + id.getNamespace() + "/worldgen/configured_feature/" + id.getPath() + ".json") == null) {
            throw new IllegalStateException("No configured feature " + id);
        }
        level.removeBlock(pos, false);
        level.placedFeatures.add(key);
        return true;
    }
}
