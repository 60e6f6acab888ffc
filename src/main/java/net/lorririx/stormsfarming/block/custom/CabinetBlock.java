/*
 * A storage block whose block entity supplies the menu. A server-side right-click opens whatever
 * menu that entity provides, while the block itself keeps the facing and the open flag and drops
 * contents. While a player views it, the block entity schedules block ticks. tick() passes them to
 * whichever cabinet or drawer entity sits there, so DrawerBlock reuses this class and only swaps
 * the entity.
 */
package net.lorririx.stormsfarming.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.lorririx.stormsfarming.block.entity.CabinetBlockEntity;
import net.lorririx.stormsfarming.block.entity.DrawerBlockEntity;

/**
 * A 27-slot storage block that faces the player who placed it and opens a three-row chest menu.
 * Its block entity sets OPEN while a player has it open.
 */
public class CabinetBlock extends BaseEntityBlock {
    /**
     * Horizontal only, so placement never yields up or down.
     */
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;

    public CabinetBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Defaults to facing north and closed; getStateForPlacement then replaces the facing.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(OPEN, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return null;
    }

    @Override
    protected RenderShape getRenderShape(BlockState pState) {
        // BaseEntityBlock renders nothing by default, so MODEL is needed for the block model to
        // show.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return new CabinetBlockEntity(pPos, pState);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, BlockHitResult pHit) {
        // The client answers SUCCESS at once so the arm swings; only the server opens the menu,
        // which it then syncs to the client.
        if (pLevel.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // If there is no menu-providing entity, nothing opens, but the click is still consumed.
        if (pLevel.getBlockEntity(pPos) instanceof MenuProvider menuProvider) {
            pPlayer.openMenu(menuProvider);
        }
        return InteractionResult.CONSUME;
    }

    /**
     * Scheduled by the block entity while it is open, to count again the players who still view it.
     */
    @Override
    protected void tick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        BlockEntity blockEntity = pLevel.getBlockEntity(pPos);
        // Both entity types are checked because DrawerBlock inherits this tick; any other entity
        // is ignored.
        if (blockEntity instanceof CabinetBlockEntity cabinet) {
            cabinet.recheckOpen();
        } else if (blockEntity instanceof DrawerBlockEntity drawer) {
            drawer.recheckOpen();
        }
    }

    @Override
    protected void onRemove(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only a different block drops the contents; an OPEN or FACING change keeps them.
        if (!pState.is(pNewState.getBlock()) && pLevel.getBlockEntity(pPos) instanceof Container container) {
            // Spills every stack at the block before super.onRemove removes the entity.
            Containers.dropContents(pLevel, pPos, container);
        }
        super.onRemove(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        // Opposite of the player's view, so the front faces them: a player looking north places a
        // cabinet facing south.
        return this.defaultBlockState().setValue(FACING, pContext.getHorizontalDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be listed here for the constructor's default state to set them.
        pBuilder.add(FACING, OPEN);
    }
}
