package net.lorririx.stormsfarming.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorririx.stormsfarming.entity.custom.ItemContainerBlockEntity;

import org.jetbrains.annotations.Nullable;

/**
 * A shallow container that holds up to 64 items of one type in its block entity. CONTENT_TYPE
 * mirrors what it holds so the model can change.
 */
public class ItemContainerBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * A 14x2x14 pixel tray, inset one pixel from each side.
     */
    public static final VoxelShape SHAPE = Block.box(1, 0, 1, 15, 2, 15);
    public static final EnumProperty<ContainerContentType> CONTENT_TYPE = EnumProperty.create("content_type", ContainerContentType.class);
    // Define the accepted items tag
    private static final TagKey<Item> ACCEPTED_ITEMS_TAG = TagKey.create(ForgeRegistries.ITEMS.getRegistryKey(),
            ResourceLocation.fromNamespaceAndPath("stormsfarming", "veg"));

    public ItemContainerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties.strength(2.0F));
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(CONTENT_TYPE, ContainerContentType.EMPTY));
    }

    @Override
    public VoxelShape getShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return null;
    }

    @Override
    protected RenderShape getRenderShape(BlockState pState) {
        // Without MODEL, a block entity block does not draw its block model.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return new ItemContainerBlockEntity(pPos, pState);
    }

    /**
     * Called when the player right-clicks the block with an item in their hand.
     * This handles the logic for adding items to the container.
     */
    @Override
    public ItemInteractionResult useItemOn(ItemStack pStack, BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The container is only changed on the server. The client passes so the server decides the
        // result.
        if (pLevel.isClientSide()) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        BlockEntity blockEntity = pLevel.getBlockEntity(pPos);
        if (blockEntity instanceof ItemContainerBlockEntity itemContainerBlockEntity) {
            ItemStack heldItem = pPlayer.getItemInHand(pHand);

            // Check if the player is holding an item. If not, pass to the default block interaction.
            if (heldItem.isEmpty()) {
                return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
            }

            // Check if the player is holding a veg item
            if (!heldItem.is(ACCEPTED_ITEMS_TAG)) {
                return ItemInteractionResult.FAIL;
            }

            int storedCount = itemContainerBlockEntity.getStoredCount();
            ItemStack storedStack = itemContainerBlockEntity.getStoredItem();

            // Check if the container is not empty and the held item is different from the stored item
            if (storedCount > 0 && !storedStack.isEmpty()) {
                Item storedItem = storedStack.getItem();
                if (storedItem != heldItem.getItem()) {
                    return ItemInteractionResult.FAIL;
                }
            }

            boolean isShiftClick = pPlayer.isShiftKeyDown();
            int amountToStore;

            if (isShiftClick) {
                // Shift-clicking adds as many as possible from the player's hand.
                amountToStore = Math.min(heldItem.getCount(), 64 - storedCount);
            } else {
                // Regular clicking adds only one item.
                amountToStore = Math.min(1, 64 - storedCount);
            }

            // A full container gives 0 here and the click returns FAIL.
            if (amountToStore > 0) {
                if (storedCount == 0) {
                    // If the container is empty, set the stored item
                    itemContainerBlockEntity.setStoredItem(heldItem.getItem(), amountToStore);
                } else {
                    // If the container already has items, just add more of the same
                    itemContainerBlockEntity.addItems(amountToStore);
                }

                // Resolve the content type before the held stack may become empty
                ContainerContentType newContentType = getContentTypeFromItem(heldItem.getItem());

                // Shrink the player's held item by the number of items added
                heldItem.shrink(amountToStore);

                // Update the block state for the rendering to reflect the new content
                pLevel.setBlock(pPos, pState.setValue(CONTENT_TYPE, newContentType), 3);

                return ItemInteractionResult.SUCCESS;
            }
            return ItemInteractionResult.FAIL;
        }
        return ItemInteractionResult.FAIL;
    }

    /**
     * Called when the player right-clicks the block with an empty hand.
     * This handles the logic for removing items from the container.
     */
    @Override
    public InteractionResult useWithoutItem(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, BlockHitResult pHit) {
        if (pLevel.isClientSide()) {
            return InteractionResult.PASS;
        }

        BlockEntity blockEntity = pLevel.getBlockEntity(pPos);
        if (blockEntity instanceof ItemContainerBlockEntity itemContainerBlockEntity) {
            int storedCount = itemContainerBlockEntity.getStoredCount();
            ItemStack storedItem = itemContainerBlockEntity.getStoredItem();

            if (storedCount > 0 && !storedItem.isEmpty()) {
                boolean isShiftClick = pPlayer.isShiftKeyDown();
                int amountToRetrieve;

                if (isShiftClick) {
                    // Shift click retrieves all items
                    amountToRetrieve = storedCount;
                } else {
                    // Regular click retrieves one item
                    amountToRetrieve = 1;
                }

                // A fresh stack of the stored item type; only the item itself is handed out.
                ItemStack itemsToGive = new ItemStack(storedItem.getItem(), amountToRetrieve);

                // Try to add items to the player's inventory
                if (pPlayer.getInventory().add(itemsToGive)) {
                    // Taking the last item clears the entity and resets CONTENT_TYPE to EMPTY.
                    // Otherwise the count is lowered by passing a negative amount to addItems.
                    if (amountToRetrieve == storedCount) {
                        itemContainerBlockEntity.clearItems();
                        // Reset the block state for the rendering to reflect the empty state
                        pLevel.setBlock(pPos, pState.setValue(CONTENT_TYPE, ContainerContentType.EMPTY), 3);
                    } else {
                        itemContainerBlockEntity.addItems(-amountToRetrieve);
                    }

                    return InteractionResult.SUCCESS;
                } else {
                    return InteractionResult.FAIL;
                }
            }
            return InteractionResult.FAIL;
        }
        return InteractionResult.FAIL;
    }

    /**
     * Called when the block is removed or replaced. This drops the stored items.
     */
    @Override
    public void onRemove(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Runs only when the block is replaced by a different block. The CONTENT_TYPE changes made
        // through setBlock must not drop the contents.
        if (!pState.is(pNewState.getBlock())) {
            BlockEntity blockEntity = pLevel.getBlockEntity(pPos);
            if (blockEntity instanceof ItemContainerBlockEntity itemContainerBlockEntity) {
                ItemStack storedStack = itemContainerBlockEntity.getStoredItem();
                int storedCount = itemContainerBlockEntity.getStoredCount();

                if (storedCount > 0 && !storedStack.isEmpty()) {
                    // Drop items in stacks
                    while (storedCount > 0) {
                        // Drops are split by the item's max stack size. For example, 64 items of a
                        // 16-stack item drop as four stacks.
                        int stackSize = Math.min(storedCount, storedStack.getMaxStackSize());
                        ItemStack toDrop = new ItemStack(storedStack.getItem(), stackSize);
                        Block.popResource(pLevel, pPos, toDrop);
                        storedCount -= stackSize;
                    }
                }
                itemContainerBlockEntity.clearItems();
            }
        }
        super.onRemove(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    protected BlockState rotate(BlockState pState, Rotation pRotation) {
        return pState.setValue(FACING, pRotation.rotate(pState.getValue(FACING)));
    }

    @Override
    protected BlockState mirror(BlockState pState, Mirror pMirror) {
        // A mirror is applied as the rotation it implies for the current facing.
        return pState.rotate(pMirror.getRotation(pState.getValue(FACING)));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(FACING, CONTENT_TYPE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(CONTENT_TYPE, ContainerContentType.EMPTY);
    }

    // Helper method to map item to content type
    private ContainerContentType getContentTypeFromItem(Item item) {
        // Only the registry path is matched, so "tomato" from any namespace maps to TOMATO.
        // Unmapped and unregistered items give EMPTY.
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(item);
        if (itemId != null) {
            return switch (itemId.getPath()) {
                case "tomato" -> ContainerContentType.TOMATO;
                case "cabbage" -> ContainerContentType.CABBAGE;
                case "corn" -> ContainerContentType.CORN;
                default -> ContainerContentType.EMPTY;
            };
        }
        return ContainerContentType.EMPTY;
    }

}
