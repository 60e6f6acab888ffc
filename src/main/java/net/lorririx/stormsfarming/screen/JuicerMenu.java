/*
 * Builds the juicer's container menu over a JuicerBlockEntity's inventory on both the server and
 * the client. The client uses the buffer constructor, which reads the block position and starts
 * with two blank data values. The server passes the entity's own ContainerData, and addDataSlots
 * keeps those two values in sync. Slots are added in a fixed order, so indices 0..35 belong to the
 * player and 36 and 37 to the machine, an order that quickMoveStack depends on.
 */
package net.lorririx.stormsfarming.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.lorririx.stormsfarming.block.entity.JuicerBlockEntity;

public class JuicerMenu extends AbstractContainerMenu {
    public final JuicerBlockEntity blockEntity;
    private final ContainerData data;

    public JuicerMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // SimpleContainerData(2) holds progress and maximum progress at zero until the server's
        // values arrive.
        this(pContainerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(2));
    }

    public JuicerMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.JUICER_MENU.get(), pContainerId);
        this.blockEntity = (JuicerBlockEntity) entity;
        this.data = data;

        // The player's inventory and hotbar sit under the 203-high background.
        for (int i = 0; i < 27; ++i) {
            // Each row holds 9 slots, 18 pixels apart, starting at inventory index 9. For example,
            // i = 10 gives inventory index 19 at x = 8 + 1*18 = 26 and y = 121 + 1*18 = 139.
            this.addSlot(new Slot(inv, i + 9, 8 + i % 9 * 18, 121 + i / 9 * 18));
        }
        for (int i = 0; i < 9; ++i) {
            this.addSlot(new Slot(inv, i, 8 + i * 18, 179));
        }
        // Slots 36 and 37, where JuicerCategory draws the input and the output.
        this.addSlot(new Slot(blockEntity.inventory, JuicerBlockEntity.INPUT_SLOT, 85, 53));
        this.addSlot(new Slot(blockEntity.inventory, JuicerBlockEntity.OUTPUT_SLOT, 103, 94));

        addDataSlots(data);
    }

    public boolean isCrafting() {
        // Index 0 of the data is the current progress, so any positive value counts as crafting.
        return data.get(0) > 0;
    }

    // The height of the downward arrow, up to 12 pixels.
    public int getScaledProgress() {
        int progress = this.data.get(0);
        int maxProgress = this.data.get(1);
        // For example, progress 30 of 60 gives 30 * 12 / 60 = 6 pixels. Checking for a zero
        // maximum prevents division by zero while the data is still blank.
        return maxProgress != 0 && progress != 0 ? progress * 12 / maxProgress : 0;
    }

    // Shift-click: from the player's inventory (slots 0..35) into the input, from the machine back into the inventory.
    @Override
    public ItemStack quickMoveStack(Player pPlayer, int pIndex) {
        Slot slot = this.slots.get(pIndex);
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // The end index is exclusive, so 36..37 targets only the input slot. A stack leaving the
        // output moves in reverse, starting at the last hotbar slot.
        boolean moved = pIndex < 36 ? this.moveItemStackTo(stack, 36, 37, false)
                : this.moveItemStackTo(stack, 0, 36, pIndex == 37);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        // moveItemStackTo shrinks the stack in place, so the source slot is cleared once
        // everything has moved. The unchanged copy is returned to report that a move happened, and
        // EMPTY reports that nothing moved.
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return original;
    }

    @Override
    public boolean stillValid(Player pPlayer) {
        // Validity depends only on whether the block entity has been removed, not on the player's
        // distance from it.
        return !blockEntity.isRemoved();
    }
}
