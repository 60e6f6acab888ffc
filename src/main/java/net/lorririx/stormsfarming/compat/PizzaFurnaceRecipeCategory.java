/*
 * Describes for JEI how a pizza furnace recipe is drawn. It uses a fixed 169 by 73 background cut
 * from the mod's GUI texture, the furnace item as the icon, and seven input slots plus one output
 * slot placed on that background. The RecipeType built from UID and the recipe class is the key
 * the plugin uses to attach recipes, the click area and the catalyst to this category.
 */
package net.lorririx.stormsfarming.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.recipe.custom.PizzaFurnaceRecipe;

import org.jetbrains.annotations.Nullable;

public class PizzaFurnaceRecipeCategory implements IRecipeCategory<PizzaFurnaceRecipe> {
    public final static ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("stormsfarming", "pizza_furnace");
    public final static ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("stormsfarming", "textures/gui/pizza_furnace/pizza_furnace_jei.png");

    /**
     * The plugin's registerRecipes, registerGuiHandlers and registerRecipeCatalysts all use this
     * constant. Changing UID changes the id that all three are filed under.
     */
    public final static RecipeType<PizzaFurnaceRecipe> PIZZA_FURNACE_RECIPE_RECIPE_TYPE =
            new RecipeType<>(UID, PizzaFurnaceRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public PizzaFurnaceRecipeCategory(IGuiHelper helper) {
        // Takes the region from (0, 0) to (169, 73) of TEXTURE. Slot coordinates in setRecipe are
        // measured from this drawable's top-left corner.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 169, 73);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.PIZZA_FURNACE.get()));
    }

    @Override
    public RecipeType<PizzaFurnaceRecipe> getRecipeType() {
        return PIZZA_FURNACE_RECIPE_RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("block.stormsfarming.pizza_furnace");
    }

    @Override
    public @Nullable IDrawable getIcon() {
        return icon;
    }

    @Override
    public @Nullable IDrawable getBackground() {
        return background;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PizzaFurnaceRecipe recipe, IFocusGroup focuses) {
        // Ingredients are read at indexes 0 to 6, so every recipe needs at least seven or get
        // throws IndexOutOfBoundsException. They fill a column of three at x 25 and a 2×2 grid at
        // x 53 and 73, and the output sits to the right at (129, 31).
        builder.addSlot(RecipeIngredientRole.INPUT, 25, 11).addIngredients(recipe.getIngredients().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 25, 31).addIngredients(recipe.getIngredients().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 25, 51).addIngredients(recipe.getIngredients().get(2));
        builder.addSlot(RecipeIngredientRole.INPUT, 53, 20).addIngredients(recipe.getIngredients().get(3));
        builder.addSlot(RecipeIngredientRole.INPUT, 73, 20).addIngredients(recipe.getIngredients().get(4));
        builder.addSlot(RecipeIngredientRole.INPUT, 53, 40).addIngredients(recipe.getIngredients().get(5));
        builder.addSlot(RecipeIngredientRole.INPUT, 73, 40).addIngredients(recipe.getIngredients().get(6));

        builder.addSlot(RecipeIngredientRole.OUTPUT, 129, 31).addItemStack(recipe.getResultItem(null));
    }
}
