/*
 * Holds the seven stacks a pizza furnace offers for matching; the constructor rejects any other
 * array length, and getItem throws on indexes outside 0 to 6 rather than returning an empty stack.
 */
package net.lorririx.stormsfarming.recipe.custom;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record PizzaFurnaceRecipeInput(ItemStack[] inputs) implements RecipeInput {
    public PizzaFurnaceRecipeInput {
        if (inputs.length != 7) {
            throw new IllegalArgumentException("PizzaFurnaceRecipeInput must have exactly 7 input slots");
        }
    }

    @Override
    public ItemStack getItem(int pIndex) {
        if (pIndex < 0 || pIndex >= inputs.length) {
            throw new IndexOutOfBoundsException("Index " + pIndex + " out of bounds for length " + inputs.length);
        }
        return inputs[pIndex];
    }

    @Override
    public int size() {
        return 7;
    }
}
