// Stand-in for the game (Minecraft): a block entity that is a container and opens a menu over it.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected NonNullList<ItemStack> getItems() {
        return m_7086_();
    }

    protected abstract NonNullList<ItemStack> m_7086_();

    protected abstract Component m_6820_();

    protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);

    @Override
    public Component getDisplayName() {
        return m_6820_();
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // No lock check here; the game gives null to a player who may not open the container.
        return m_6555_(containerId, inventory);
    }

    @Override
    public int getContainerSize() {
        return m_6643_();
    }

    @Override
    public int m_6643_() {
        return getItems().size();
    }

    @Override
    public ItemStack getItem(int slot) {
        return getItems().get(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        getItems().set(slot, stack);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        // A bad slot throws here and nothing is marked changed; the game gives an empty stack.
        return getItems().get(slot).split(amount);
    }

    @Override
    public boolean isEmpty() {
        return getItems().stream().allMatch(ItemStack::isEmpty);
    }
}
