/*
 * Connects the mod's recipes to JEI. It registers the pizza furnace and juicer categories, then
 * loads every recipe of each matching type from the client world's recipe manager into them. The
 * pizza furnace also gets a clickable region on its screen and its block item as a catalyst. Both
 * of these point to the same RecipeType constant defined by the category class.
 */
package net.lorririx.stormsfarming.compat;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.recipe.JuicerRecipe;
import net.lorririx.stormsfarming.recipe.ModRecipes;
import net.lorririx.stormsfarming.recipe.custom.PizzaFurnaceRecipe;
import net.lorririx.stormsfarming.screen.custom.PizzaFurnaceScreen;

@JeiPlugin
public class JEIStormsFarmingPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // This namespace-and-path id identifies the plugin to JEI and must stay unique among the
        // loaded plugins.
        return ResourceLocation.fromNamespaceAndPath("stormsfarming", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new PizzaFurnaceRecipeCategory(registration.getJeiHelpers().getGuiHelper()),
                new JuicerCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes are read from the client level, so a world must be loaded when JEI asks for
        // them. Each RecipeHolder is unwrapped because the categories take the bare recipe types.
        RecipeManager recipeManager = Minecraft.getInstance().level.getRecipeManager();
        List<PizzaFurnaceRecipe> pizzaFurnaceRecipes = recipeManager.getAllRecipesFor(ModRecipes.PIZZA_FURNACE_TYPE.get())
                .stream()
                .map(RecipeHolder::value)
                .toList();

        registration.addRecipes(PizzaFurnaceRecipeCategory.PIZZA_FURNACE_RECIPE_RECIPE_TYPE, pizzaFurnaceRecipes);

        List<JuicerRecipe> juicerRecipes = recipeManager.getAllRecipesFor(ModRecipes.JUICING_TYPE.get())
                .stream()
                .map(RecipeHolder::value)
                .toList();

        registration.addRecipes(JuicerCategory.JUICER_RECIPE_RECIPE_TYPE, juicerRecipes);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // The rectangle starts at (101, 33) and is 24 by 16 pixels in screen GUI coordinates.
        // Clicking it opens the pizza furnace category.
        registration.addRecipeClickArea(PizzaFurnaceScreen.class, 101, 33, 24, 16,
                PizzaFurnaceRecipeCategory.PIZZA_FURNACE_RECIPE_RECIPE_TYPE);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.PIZZA_FURNACE.get().asItem()), PizzaFurnaceRecipeCategory.PIZZA_FURNACE_RECIPE_RECIPE_TYPE);
    }
}
