/*
 * The pizza furnace block. It faces the player on placement, opens its block entity's menu on the
 * server through Forge's screen hook, gives the entity a server-only ticker for baking, and drops
 * the inventory when replaced. The block entity is both the menu provider and the container, so
 * all item and progress state lives there.
 */
package net.lorririx.stormsfarming.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.lorririx.stormsfarming.entity.ModBlockEntities;
import net.lorririx.stormsfarming.entity.custom.PizzaFurnaceBlockEntity;

import org.jetbrains.annotations.Nullable;

public class PizzaFurnaceBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public PizzaFurnaceBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return null;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        // The front faces the player: someone looking east places a furnace facing west.
        return this.defaultBlockState().setValue(FACING, pContext.getHorizontalDirection().getOpposite());
    }

    @Override
    protected RenderShape getRenderShape(BlockState pState) {
        // Without MODEL the block would render invisible, which is BaseEntityBlock's default.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return new PizzaFurnaceBlockEntity(pPos, pState);
    }

    @Override
    protected void onRemove(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only a different block drops items, so a state change such as a new FACING keeps the
        // inventory.
        if (pState.getBlock() != pNewState.getBlock()
                && pLevel.getBlockEntity(pPos) instanceof PizzaFurnaceBlockEntity pizzaFurnaceBlockEntity) {
            pizzaFurnaceBlockEntity.drops();
        }
        super.onRemove(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, BlockHitResult pHitResult) {
        if (!pLevel.isClientSide()) {
            if (pLevel.getBlockEntity(pPos) instanceof PizzaFurnaceBlockEntity pizzaFurnaceBlockEntity) {
                // openScreen also sends pPos to the client, so the client-side menu can find the
                // same block entity.
                NetworkHooks.openScreen((ServerPlayer) pPlayer, pizzaFurnaceBlockEntity, pPos);
            } else {
                // A furnace without its entity fails with an exception instead of silently opening
                // nothing.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }
        // SUCCESS on the client and CONSUME on the server.
        return InteractionResult.sidedSuccess(pLevel.isClientSide());
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No client ticker: progress moves only on the server and reaches the screen through the
        // menu's synced data.
        if (pLevel.isClientSide()) {
            return null;
        }
        // createTickerHelper gives null when the type is not the pizza furnace's; otherwise the
        // lambda calls the entity's own tick.
        return createTickerHelper(pBlockEntityType, ModBlockEntities.PIZZA_FURNACE.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state));
    }
}
