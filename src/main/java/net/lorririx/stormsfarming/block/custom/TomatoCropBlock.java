/*
 * A six-stage tomato crop (age 0 to 5) grown from tomato seeds. A custom age property replaces
 * CropBlock's 0 to 7 one, and IFertilizableCrop gets access to it and to a growth step.
 */
package net.lorririx.stormsfarming.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.lorririx.stormsfarming.item.ModItems;

public class TomatoCropBlock extends CropBlock implements IFertilizableCrop {
    public static final int MAX_AGE = 5;

    public TomatoCropBlock(Properties properties) {
        super(properties);
    }

    /**
     * Capped at MAX_AGE, so CropBlock's ripeness checks through getMaxAge treat age 5 as full
     * grown.
     */
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, MAX_AGE);

    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public IntegerProperty getPublicAgeProperty() {
        return this.getAgeProperty();
    }

    @Override
    public void applyGrowthTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A forced step is one normal random tick, so light and chance still gate growth.
        this.randomTick(state, level, pos, random);
    }

    public int getMaxAge() {
        return MAX_AGE;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Only the 0 to 5 AGE is added, in place of the inherited AGE_7, so states exist for each
        // tomato age.
        pBuilder.add(AGE);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        // Returned by CropBlock when the crop is picked, since the crop has no block item.
        return ModItems.TOMATO_SEEDS.get();
    }
}
