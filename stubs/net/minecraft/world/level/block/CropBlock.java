// Stand-in for the game (Minecraft): a crop on farmland that grows on random ticks in light.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.ForgeHooks;

/**
 * No bone meal method is overridden in this stub, so bone meal never grows this crop, unlike
 * Minecraft, where it adds 2 to 5 ages.
 */
public class CropBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

    protected CropBlock(Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(getAgeProperty(), 0));
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.is(Blocks.FARMLAND);
    }

    protected IntegerProperty getAgeProperty() {
        return AGE;
    }

    public int getMaxAge() {
        return 7;
    }

    protected ItemLike getBaseSeedId() {
        // Air in this stub, where Minecraft's crop returns wheat seeds, so a subclass that keeps
        // this default gets an empty clone stack.
        return Items.AIR;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return state.getValue(getAgeProperty()) < getMaxAge();
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.getValue(getAgeProperty());
        // One in 13: the game's chance for a lone crop on dry farmland (moisture is not rebuilt).
        if (level.getRawBrightness(pos, 0) >= 9 && age < getMaxAge()
                && ForgeHooks.onCropsGrowPre(level, pos, state, random.nextInt(13) == 0)) {
            level.setBlock(pos, state.setValue(getAgeProperty(), age + 1), 2);
            ForgeHooks.onCropsGrowPost(level, pos, state);
        }
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(getBaseSeedId());
    }
}
