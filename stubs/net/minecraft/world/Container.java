// Stand-in for the game (Minecraft): a container of item slots. Opening and closing reach the older names.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    ItemStack removeItem(int slot, int amount);

    boolean isEmpty();

    default int m_6643_() {
        return getContainerSize();
    }

    default ItemStack m_8020_(int slot) {
        return getItem(slot);
    }

    /**
     * setChanged and stillValid are abstract in the game. Here they default to doing nothing and
     * to true.
     */
    default void setChanged() {
    }

    default boolean stillValid(Player player) {
        return true;
    }

    default void startOpen(Player player) {
        m_5856_(player);
    }

    default void m_5856_(Player player) {
    }

    default void stopOpen(Player player) {
        m_5785_(player);
    }

    default void m_5785_(Player player) {
    }
}
