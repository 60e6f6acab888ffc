/*
 * A juicer block that faces a horizontal direction and owns a JuicerBlockEntity. That entity does
 * the work: using the block on the server opens its screen, and a server-only ticker calls its
 * tick method. Replacing the juicer with a different block calls drops() on the entity first.
 * Rotating and mirroring only change FACING.
 */
package net.lorririx.stormsfarming.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;
import net.lorririx.stormsfarming.block.entity.JuicerBlockEntity;
import net.lorririx.stormsfarming.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class JuicerBlock extends BaseEntityBlock {
    /**
     * FACING is the only property this block adds. It is set at placement and changed by rotation
     * and mirroring.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public JuicerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state faces north until m_5573_ picks a direction at placement.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    /**
     * The shape is inset by half a pixel on each horizontal side and spans the full height.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0.5D, 0.0D, 0.5D, 15.5D, 16.0D, 15.5D);

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return null;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos,
                              CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock otherwise reports an invisible render shape, so this override is what
        // makes the block model draw.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // drops() is only called when the block type changes. A change that keeps the same block,
        // such as a new FACING, does not trigger it.
        if(pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);

            if(blockEntity instanceof JuicerBlockEntity) {
                ((JuicerBlockEntity) blockEntity).drops();
            }
        }
        // drops() runs before handing off to the parent, while the entity can still be fetched at
        // pPos.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The screen is only opened when m_5776_() is false. Under that condition the player is
        // cast to ServerPlayer.
        if(!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof JuicerBlockEntity) {
                NetworkHooks.openScreen((ServerPlayer) pPlayer, (JuicerBlockEntity)entity, pPos);
            } else {
                // A juicer without its entity at pPos is treated as an error instead of being
                // ignored.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }

        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is taken from the placement context through m_8125_ and m_122424_.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each placed juicer gets its own new block entity, holding this position and state.
        return new JuicerBlockEntity(pPos, pState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be added here for the constructor's default state to set it.
        super.m_7926_(builder);
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring becomes a rotation derived from the current FACING.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        if (pLevel.m_5776_()) {
            // Returning null on the client means the block entity only ticks on the server.
            return null;
        }
        // The helper gives back the lambda only when pBlockEntityType matches JUICING_BE's type,
        // so the cast to JuicerBlockEntity inside it holds.
        return m_152132_(pBlockEntityType, ModBlockEntities.JUICING_BE.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state));
    }
}
