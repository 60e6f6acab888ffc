/*
 * A barrel whose block state tracks its contents: EMPTY, MILK_FILLED or CHEESE_FILLED. The block
 * reads that state to decide what a click does. A milk bottle on an empty barrel hands off to the
 * block entity's fermentation, and a bare click on a cheese-filled barrel yields cheese and resets
 * it to EMPTY. The block entity is ticked through getTicker and carries the fermentation over
 * time.
 */
package net.lorririx.stormsfarming.block.custom;

import java.util.Locale;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.lorririx.stormsfarming.entity.ModBlockEntities;
import net.lorririx.stormsfarming.entity.custom.CheeseBarrelBlockEntity;
import net.lorririx.stormsfarming.item.ModItems;

/**
 * A milk bottle fills an empty barrel and starts the fermentation; once the block entity has
 * turned it to cheese, a right-click takes the cheese out and empties it.
 */
public class CheeseBarrelBlock extends BaseEntityBlock {
    /**
     * Stored under the names empty, milk_filled and cheese_filled from getSerializedName, which
     * blockstate files must use.
     */
    public static final EnumProperty<ContentType> CONTENT_TYPE = EnumProperty.create("content_type", ContentType.class);

    public CheeseBarrelBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // New barrels start empty, the only state that accepts milk.
        this.registerDefaultState(this.stateDefinition.any().setValue(CONTENT_TYPE, ContentType.EMPTY));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return null;
    }

    @Override
    protected RenderShape getRenderShape(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return new CheeseBarrelBlockEntity(pPos, pState);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns a ticker only when the requested type is the cheese barrel's; no side check is
        // made, so it runs on client and server alike.
        return createTickerHelper(pBlockEntityType, ModBlockEntities.CHEESE_BARREL_BLOCK.get(), CheeseBarrelBlockEntity::tick);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack pStack, BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Anything else, or a barrel that is not empty, goes on to useWithoutItem.
        if (!pStack.is(ModItems.MILK_BOTTLE.get()) || pState.getValue(CONTENT_TYPE) != ContentType.EMPTY) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // Only the server starts fermentation and uses the bottle; the client still returns
        // SUCCESS so the use animation plays. The cast assumes the server-side player is a
        // ServerPlayer.
        if (!pLevel.isClientSide() && pLevel.getBlockEntity(pPos) instanceof CheeseBarrelBlockEntity barrel) {
            barrel.startFermentation((ServerPlayer) pPlayer);
            // One bottle per fill whatever the stack size; a stack of one becomes empty.
            pStack.shrink(1);
        }
        return ItemInteractionResult.SUCCESS;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, BlockHitResult pHit) {
        // Empty and fermenting barrels do nothing on a bare click and let other handling continue.
        if (pState.getValue(CONTENT_TYPE) != ContentType.CHEESE_FILLED) {
            return InteractionResult.PASS;
        }
        if (!pLevel.isClientSide()) {
            ItemStack cheese = new ItemStack(ModItems.CHEESE.get());
            // With a full inventory, the cheese drops as an item entity at the barrel instead of
            // being lost.
            if (!pPlayer.getInventory().add(cheese)) {
                popResource(pLevel, pPos, cheese);
            }
            // Flag 3 updates neighbours and sends the change to clients; the block stays the same,
            // so its entity is kept.
            pLevel.setBlock(pPos, pState.setValue(CONTENT_TYPE, ContentType.EMPTY), 3);
        }
        // SUCCESS on the client and CONSUME on the server.
        return InteractionResult.sidedSuccess(pLevel.isClientSide());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(CONTENT_TYPE);
    }

    public enum ContentType implements StringRepresentable {
        EMPTY,
        MILK_FILLED,
        CHEESE_FILLED;

        @Override
        public String getSerializedName() {
            // For example, CHEESE_FILLED becomes cheese_filled; Locale.ROOT keeps it independent
            // of the system language.
            return this.name().toLowerCase(Locale.ROOT);
        }
    }
}
