// Stand-in for the game (Minecraft): a container block entity that may fill from a loot table (none is ever set here).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** True when a loot table was loaded in place of the items. */
    protected boolean m_59631_(CompoundTag tag) {
        return false;
    }

    /** True when a loot table was saved in place of the items. */
    protected boolean m_59634_(CompoundTag tag) {
        return false;
    }
}
