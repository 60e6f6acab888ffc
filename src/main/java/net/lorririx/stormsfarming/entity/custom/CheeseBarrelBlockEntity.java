/*
 * Runs a cheese barrel's fermentation countdown and mirrors its progress into the block's
 * CONTENT_TYPE property. startFermentation sets the counter to full length, records the player and
 * marks the block MILK_FILLED. The server-side tick lowers the counter once per call and switches
 * the block to CHEESE_FILLED when it reaches zero. The counter and player UUID are written to and
 * read from NBT, so a countdown resumes after a reload.
 */
package net.lorririx.stormsfarming.entity.custom;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.lorririx.stormsfarming.block.custom.CheeseBarrelBlock;
import net.lorririx.stormsfarming.entity.ModBlockEntities;

public class CheeseBarrelBlockEntity extends BlockEntity {
    private int ticksRemaining = 0;
    private static final int TOTAL_TICKS = 6000; // 5 minutes in Minecraft ticks (20 ticks per second)
    private UUID playerUUID; // Track which player started the fermentation

    public CheeseBarrelBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.CHEESE_BARREL_BLOCK.get(), pos, blockState);
    }

    /**
     * Always resets to the full 6000 ticks, even when a countdown is already running; setChanged
     * marks the chunk as needing a save.
     */
    public void startFermentation(ServerPlayer player) {
        this.ticksRemaining = TOTAL_TICKS;
        this.playerUUID = player.getUUID();
        setChanged();

        // Update the block state to show milk-filled
        if (level != null) {
            // ticksRemaining is now positive, so isCheeseReady is false and updateBlockState
            // chooses MILK_FILLED.
            updateBlockState();
        }
    }

    public boolean isFermenting() {
        return ticksRemaining > 0;
    }

    /**
     * True only once the counter is at or below zero while the block still carries MILK_FILLED.
     */
    public boolean isCheeseReady() {
        return ticksRemaining <= 0 && getBlockState().getValue(CheeseBarrelBlock.CONTENT_TYPE) == CheeseBarrelBlock.ContentType.MILK_FILLED;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, CheeseBarrelBlockEntity blockEntity) {
        // The countdown runs only on the server; clients see the result through the block state
        // update.
        if (level.isClientSide()) {
            return;
        }

        if (blockEntity.isFermenting()) {
            // Starting from 6000, the block switches on the 6000th server tick after
            // startFermentation.
            blockEntity.ticksRemaining--;
            blockEntity.setChanged();

            // When fermentation is complete, switch to cheese-filled state
            if (blockEntity.ticksRemaining <= 0) {
                // Flag 3 updates neighbours and sends the new state to clients.
                level.setBlock(pos, state.setValue(CheeseBarrelBlock.CONTENT_TYPE, CheeseBarrelBlock.ContentType.CHEESE_FILLED), 3);
            }
        }
    }

    /**
     * Picks a content type from the counter and the current state, in priority order: cheese
     * ready, then fermenting, then empty.
     */
    private void updateBlockState() {
        if (level == null) return;

        BlockState state = getBlockState();
        CheeseBarrelBlock.ContentType newContentType;

        if (isCheeseReady()) {
            newContentType = CheeseBarrelBlock.ContentType.CHEESE_FILLED;
        } else if (isFermenting()) {
            newContentType = CheeseBarrelBlock.ContentType.MILK_FILLED;
        } else {
            newContentType = CheeseBarrelBlock.ContentType.EMPTY;
        }

        level.setBlock(getBlockPos(), state.setValue(CheeseBarrelBlock.CONTENT_TYPE, newContentType), 3);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("ticks_remaining", ticksRemaining);
        // The UUID is null until startFermentation runs, so the key is left out rather than
        // written empty.
        if (playerUUID != null) {
            tag.putUUID("player_uuid", playerUUID);
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // getInt gives 0 for a missing key, so an old or empty tag loads as not fermenting.
        this.ticksRemaining = tag.getInt("ticks_remaining");
        if (tag.hasUUID("player_uuid")) {
            this.playerUUID = tag.getUUID("player_uuid");
        } else {
            // Cleared explicitly so a UUID held from before the load does not survive a tag
            // without one.
            this.playerUUID = null;
        }
    }
}
