/*
 * Builds the pizza furnace's container menu the same way as the juicer's, with a buffer
 * constructor for the client and a ContainerData constructor for the server. The player's
 * inventory fills indices 0..35, and the eight furnace slots follow at 36..43. Those indices also
 * define the shift-click ranges in quickMoveStack. The two synced data values drive the arrow's
 * width in PizzaFurnaceScreen.
 */
package net.lorririx.stormsfarming.screen.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.lorririx.stormsfarming.entity.custom.PizzaFurnaceBlockEntity;
import net.lorririx.stormsfarming.screen.ModMenuTypes;

public class PizzaFurnaceMenu extends AbstractContainerMenu {
    public final PizzaFurnaceBlockEntity blockEntity;
    private final ContainerData data;

    public PizzaFurnaceMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(2));
    }

    public PizzaFurnaceMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.PIZZA_FURNACE_MENU.get(), pContainerId);
        this.blockEntity = (PizzaFurnaceBlockEntity) entity;
        this.data = data;

        for (int i = 0; i < 27; ++i) {
            // Here the inventory sits lower on a shorter background than in the juicer. For
            // example, i = 26 gives inventory index 35 at x = 8 + 8*18 = 152 and y = 84 + 2*18 =
            // 120.
            this.addSlot(new Slot(inv, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
        }
        for (int i = 0; i < 9; ++i) {
            this.addSlot(new Slot(inv, i, 8 + i * 18, 142));
        }
        // Slots 36..43, where PizzaFurnaceRecipeCategory draws them: dough, sauce and cheese in a column,
        // the toppings in a 2x2 grid, then the output.
        int[][] positions = {{25, 11}, {25, 31}, {25, 51}, {53, 20}, {73, 20}, {53, 40}, {73, 40}, {129, 31}};
        for (int i = 0; i < positions.length; i++) {
            this.addSlot(new Slot(blockEntity.inventory, i, positions[i][0], positions[i][1]));
        }

        addDataSlots(data);
    }

    public boolean isCrafting() {
        return data.get(0) > 0;
    }

    // The width of the arrow, up to the 24 pixels of its area.
    public int getScaledArrowProgress() {
        int progress = this.data.get(0);
        int maxProgress = this.data.get(1);
        // For example, progress 50 of 200 gives 50 * 24 / 200 = 6 pixels of arrow.
        return maxProgress != 0 && progress != 0 ? progress * 24 / maxProgress : 0;
    }

    // Shift-click: from the player's inventory (slots 0..35) into the input, from the machine back into the inventory.
    @Override
    public ItemStack quickMoveStack(Player pPlayer, int pIndex) {
        Slot slot = this.slots.get(pIndex);
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // The range 36..43 excludes 43, so shift-clicks go only into the seven inputs. Because
        // these plain slots accept any item, a stack first merges with matching input stacks and
        // then fills the first empty one, starting at the dough slot.
        boolean moved = pIndex < 36 ? this.moveItemStackTo(stack, 36, 43, false)
                : this.moveItemStackTo(stack, 0, 36, pIndex == 43);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return original;
    }

    @Override
    public boolean stillValid(Player pPlayer) {
        // Like the juicer, the menu stays open as long as the block entity has not been removed.
        return !blockEntity.isRemoved();
    }
}
