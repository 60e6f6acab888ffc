// Stand-in for the game (Minecraft): a chest menu, rows of 9 container slots above the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    public ChestMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, int rows) {
        super(type, containerId);
        this.container = container;
        container.startOpen(inventory.player);
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        int y = 103 + (rows - 4) * 18;
        for (int i = 9; i < 45; i++) {
            // Inventory slots 9..35, then the hotbar (0..8) below them.
            addSlot(new Slot(inventory, i % 36, 8 + i % 9 * 18, i < 36 ? y + (i / 9 - 1) * 18 : y + 58));
        }
    }

    public static ChestMenu threeRows(int containerId, Inventory inventory, Container container) {
        return new ChestMenu(MenuType.GENERIC_9x3, containerId, inventory, container, 3);
    }

    public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) {
        return threeRows(containerId, inventory, container);
    }

    public Container getContainer() {
        return container;
    }

    public Container m_39261_() {
        return getContainer();
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Always moves nothing, where the game's chest shift-click moves the stack between the
        // chest and the player's inventory.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        container.stopOpen(player);
    }
}
