// Stand-in for the game (Minecraft): a menu of slots and data. broadcastChanges sends the data to the client menu
// that NetworkHooks paired with it.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    public final int containerId;
    private final MenuType<?> menuType;
    private final List<ContainerData> data = new ArrayList<>();
    private AbstractContainerMenu clientMenu;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    protected void addDataSlots(ContainerData containerData) {
        data.add(containerData);
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    /**
     * Moves the stack onto equal stacks in slots start..end-1, then into the first empty one (from the end when
     * reverse); true when any of it moved.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.getCount();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
                Slot slot = slots.get(reverse ? end - 1 - i : start + i);
                ItemStack there = slot.getItem();
                // Ignores slot placement rules and slot limits, and matches by item alone, unlike
                // the game.
                if (pass == 0 && !there.isEmpty() && there.is(stack.getItem())) {
                    int moved = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
                    there.grow(moved);
                    stack.shrink(moved);
                } else if (pass == 1 && there.isEmpty()) {
                    // Keeps filling further empty slots while items remain, where the game fills
                    // only the first empty one.
                    slot.set(stack.split(stack.getMaxStackSize()));
                }
            }
        }
        return stack.getCount() < before;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    public void removed(Player player) {
    }

    public void setClientMenu(AbstractContainerMenu clientMenu) {
        this.clientMenu = clientMenu;
    }

    public void broadcastChanges() {
        if (clientMenu == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getCount(); j++) {
                // Copies the values straight into the paired client menu, where the game sends
                // them over the network.
                clientMenu.data.get(i).set(j, data.get(i).get(j));
            }
        }
    }
}
