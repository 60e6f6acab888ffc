// Stand-in for the game (Minecraft): a recipe. The host calls the readable methods, whose defaults reach the older
// intermediate ones.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * In Minecraft these methods are abstract; in this stub a recipe that overrides neither name
 * matches nothing, yields an empty stack and has a null serializer and type.
 */
public interface Recipe<C> {
    default boolean matches(C input, Level level) {
        return m_5818_(input, level);
    }

    default boolean m_5818_(C input, Level level) {
        return false;
    }

    default ItemStack assemble(C input, HolderLookup.Provider registries) {
        return m_5874_(input, null);
    }

    default ItemStack m_5874_(C input, RegistryAccess registries) {
        return ItemStack.EMPTY;
    }

    default boolean canCraftInDimensions(int width, int height) {
        return m_8004_(width, height);
    }

    default boolean m_8004_(int width, int height) {
        return true;
    }

    default ItemStack getResultItem(HolderLookup.Provider registries) {
        return m_8043_(null);
    }

    default ItemStack m_8043_(RegistryAccess registries) {
        return ItemStack.EMPTY;
    }

    default NonNullList<Ingredient> getIngredients() {
        return m_7527_();
    }

    default NonNullList<Ingredient> m_7527_() {
        return NonNullList.create();
    }

    default RecipeSerializer<?> getSerializer() {
        return m_7707_();
    }

    default RecipeSerializer<?> m_7707_() {
        return null;
    }

    default RecipeType<?> getType() {
        return m_6671_();
    }

    default RecipeType<?> m_6671_() {
        return null;
    }

    default ResourceLocation m_6423_() {
        return null;
    }
}
