/*
 * Gives Minecraft's tree-growing logic the apple tree's configured-feature key by subclassing
 * AbstractTreeGrower.
 */
package net.lorririx.stormsfarming.worldgen.tree;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.lorririx.stormsfarming.worldgen.ModConfiguredFeatures;

import org.jetbrains.annotations.Nullable;

public class AppleTreeGrower extends AbstractTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        // Both arguments are ignored, so every call returns APPLE_KEY whatever the random source
        // and whether flowers are nearby.
        return ModConfiguredFeatures.APPLE_KEY;
    }
}
