// Stand-in for the game (Minecraft): leaves, which decay when not persistent and 7 blocks from a log.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LeavesBlock extends Block {
    public static final IntegerProperty DISTANCE = BlockStateProperties.DISTANCE;
    public static final BooleanProperty PERSISTENT = BlockStateProperties.PERSISTENT;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    public static final IntegerProperty f_54418_ = DISTANCE;
    public static final BooleanProperty f_54419_ = PERSISTENT;
    public static final BooleanProperty f_221367_ = WATERLOGGED;

    public LeavesBlock(Properties properties) {
        super(properties);
        // Distance is never recomputed here, unlike the game, which sets it from the nearest log;
        // so a non-persistent leaf keeps 7 and decays on a random tick.
        registerDefaultState(stateDefinition.any().setValue(DISTANCE, 7).setValue(PERSISTENT, false).setValue(WATERLOGGED, false));
    }

    protected boolean m_221385_(BlockState state) {
        return !state.getValue(PERSISTENT) && state.getValue(DISTANCE) == 7;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return m_221385_(state);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (m_221385_(state)) {
            dropResources(state, level, pos);
            level.removeBlock(pos, false);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(DISTANCE, PERSISTENT, WATERLOGGED);
    }

    // Leaves that a player places never decay (no fluids or logs are rebuilt to update the rest).
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return defaultBlockState().setValue(PERSISTENT, true);
    }
}
