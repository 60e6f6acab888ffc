/*
 * Keeps one ItemStack for its block and saves it with the world. Callers change it through
 * setStoredItem, addItems and clearItems, and each of these marks the entity dirty so the change
 * is saved.
 */
package net.lorririx.stormsfarming.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.lorririx.stormsfarming.entity.ModBlockEntities;

/**
 * Holds up to 64 items of one type for ItemContainerBlock, as a single stack.
 */
public class ItemContainerBlockEntity extends BlockEntity {
    /**
     * ItemStack.EMPTY when nothing is stored; never null, since every assignment gives a stack.
     */
    private ItemStack stored = ItemStack.EMPTY;

    public ItemContainerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ITEM_CONTAINER_BLOCK.get(), pos, state);
    }

    public int getStoredCount() {
        return stored.getCount();
    }

    public ItemStack getStoredItem() {
        // Returns the live stack, so changes made through it skip setChanged.
        return stored;
    }

    public void setStoredItem(Item item, int count) {
        // Replaces anything stored; a count of 0 gives a stack that reports empty.
        stored = new ItemStack(item, count);
        setChanged();
    }

    /**
     * Adds to the stored stack; a negative amount takes items out.
     */
    public void addItems(int amount) {
        // A stack whose count drops to 0 or below reports empty.
        stored.grow(amount);
        setChanged();
    }

    public void clearItems() {
        stored = ItemStack.EMPTY;
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Nothing is written when empty; load then reads the missing key as an empty compound.
        if (!stored.isEmpty()) {
            tag.put("stored", stored.save(registries));
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // parseOptional gives ItemStack.EMPTY for the empty compound a missing key returns.
        stored = ItemStack.parseOptional(registries, tag.getCompound("stored"));
    }
}
