// Stand-in for the game (Minecraft): a block entity. Saving reaches the older one-argument forms.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level level;
    protected Level f_58857_;
    protected final BlockPos worldPosition;
    protected final BlockPos f_58858_;
    protected boolean remove;
    protected boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
        this.f_58857_ = level;
    }

    public BlockPos getBlockPos() {
        return worldPosition;
    }

    public BlockPos m_58899_() {
        return getBlockPos();
    }

    public BlockState getBlockState() {
        return blockState;
    }

    public BlockState m_58900_() {
        return getBlockState();
    }

    public void setBlockState(BlockState state) {
        this.blockState = state;
    }

    /**
     * Does nothing in this stub; in the game it marks the chunk as needing a save and updates
     * neighbouring comparators.
     */
    public void setChanged() {
    }

    public boolean isRemoved() {
        return remove;
    }

    public void setRemoved() {
        this.remove = true;
        this.f_58859_ = true;
    }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        m_183515_(tag);
    }

    protected void m_183515_(CompoundTag tag) {
    }

    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        m_142466_(tag);
    }

    protected void m_142466_(CompoundTag tag) {
    }

    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, registries);
        return tag;
    }

    public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
        loadAdditional(tag, registries);
    }
}
