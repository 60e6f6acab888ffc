/*
 * Crafting item that is never consumed: after each craft the grid gets back a new stack of the
 * same item, count one.
 */
package net.lorririx.stormsfarming.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CookingItem extends Item {
    public CookingItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        return new ItemStack(this);
    }
}
