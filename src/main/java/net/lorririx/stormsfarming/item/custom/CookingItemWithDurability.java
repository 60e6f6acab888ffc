/*
 * Crafting tool that survives each craft with one more point of damage and disappears once its
 * damage reaches the maximum.
 */
package net.lorririx.stormsfarming.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CookingItemWithDurability extends Item {
    public CookingItemWithDurability(Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        ItemStack remaining = new ItemStack(itemStack.getItem());
        remaining.setDamageValue(itemStack.getDamageValue() + 1); // Increase damage by 1
        // A stack at 63 damage with max 64 becomes 64 and returns EMPTY, so the tool is used up;
        // with max 0 any result fails the check and returns EMPTY at once.
        return remaining.getDamageValue() >= itemStack.getMaxDamage() ? ItemStack.EMPTY : remaining;
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return stack.getMaxDamage() > 0; // Only items with max damage > 0 can be damaged
    }
}
