/*
 * Defines barley as a standard crop with eight growth stages (0 to 7) that drops barley seeds as
 * its seed item. It exposes its age property and a single growth step through the
 * fertilizable-crop contract.
 */
package net.lorririx.stormsfarming.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.lorririx.stormsfarming.item.ModItems;

public class BarleyCropBlock extends CropBlock implements IFertilizableCrop{
    public static final int MAX_AGE = 7;

    public BarleyCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public IntegerProperty getPublicAgeProperty() {
        return getAgeProperty();
    }

    @Override
    public void applyGrowthTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A fertilizer-driven step reuses the normal crop random tick, so the same light and
        // chance rules apply and the age may stay unchanged.
        this.randomTick(state, level, pos, random);
    }

    @Override
    public int getMaxAge() {
        return MAX_AGE;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(AGE);
    }

    /**
     * Same property as the inherited crop age (0 to 7), so MAX_AGE 7 matches its top value; it is
     * the only property registered for this block's states.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.BARLEY_SEEDS.get();
    }
}
