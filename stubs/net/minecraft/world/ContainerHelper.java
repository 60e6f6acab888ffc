// Stand-in for the game (Minecraft): saves and loads a list of item slots.
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).isEmpty()) {
                CompoundTag item = (CompoundTag) items.get(slot).save(registries);
                // Stored as an int here, where the game writes Slot as a byte and reads it back as
                // 0 to 255.
                item.putInt("Slot", slot);
                list.add(item);
            }
        }
        tag.put("Items", list);
        return tag;
    }

    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        return saveAllItems(tag, items, null);
    }

    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        ListTag list = tag.getList("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag item = list.getCompound(i);
            int slot = item.getInt("Slot");
            if (slot < items.size()) {
                items.set(slot, ItemStack.parseOptional(registries, item));
            }
        }
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        loadAllItems(tag, items, null);
    }
}
