/*
 * Contract for crops that expose their age property and one growth step, so callers can read and
 * advance growth without knowing the crop class.
 */
package net.lorririx.stormsfarming.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public interface IFertilizableCrop {
    IntegerProperty getPublicAgeProperty();
    void applyGrowthTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random);
}
