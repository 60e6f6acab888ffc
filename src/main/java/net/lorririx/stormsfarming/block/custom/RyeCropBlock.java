/*
 * Rye is a plain CropBlock whose age runs from 0 to 7 through the shared AGE_7 property. Growth
 * and harvest stay vanilla, and the seed item is looked up from ModItems. Through
 * IFertilizableCrop, other code can read the age property and trigger a growth step.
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
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.lorririx.stormsfarming.item.ModItems;

public class RyeCropBlock extends CropBlock implements IFertilizableCrop {
    public static final int MAX_AGE = 7;

    public RyeCropBlock(Properties properties) {
        super(properties);
    }

    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public IntegerProperty getPublicAgeProperty() {
        return this.getAgeProperty();
    }

    @Override
    public void applyGrowthTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A triggered step is just randomTick, so CropBlock's light and random-chance checks still
        // apply and the call may not advance the age.
        this.randomTick(state, level, pos, random);
    }

    public int getMaxAge() {
        return MAX_AGE;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(AGE);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.RYE_SEEDS.get();
    }
}
