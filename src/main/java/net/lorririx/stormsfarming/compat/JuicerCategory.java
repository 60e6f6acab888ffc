/*
 * Describes to JEI how juicer recipes are shown: a category keyed by UID, drawn over a 175 by 120
 * area of a GUI texture, with the juicer block as its icon. For each JuicerRecipe, setRecipe
 * places one input slot holding the recipe's first ingredient and one output slot holding its
 * result.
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
import net.lorririx.stormsfarming.recipe.JuicerRecipe;

public class JuicerCategory implements IRecipeCategory<JuicerRecipe> {
    /**
     * Both the namespace and the path are stormsfarming; this id keys JUICER_RECIPE_RECIPE_TYPE,
     * which getRecipeType returns so JEI can match recipes to this category.
     */
    public final static ResourceLocation UID = new ResourceLocation("stormsfarming", "stormsfarming");
    public final static ResourceLocation TEXTURE = new ResourceLocation("stormsfarming", "textures/gui/juicer_jei.png");

    public final static RecipeType<JuicerRecipe> JUICER_RECIPE_RECIPE_TYPE =
            new RecipeType<>(UID, JuicerRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public JuicerCategory(IGuiHelper helper) {
        // Crops from the texture's top-left corner; the slot positions in setRecipe fall within
        // this 175 by 120 area.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 175, 120);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.JUICER.get()));
    }

    @Override
    public RecipeType<JuicerRecipe> getRecipeType() {
        return JUICER_RECIPE_RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.stormsfarming.juicer");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, JuicerRecipe recipe, IFocusGroup focuses) {
        // Only index 0 of m_7527_() is shown, so later ingredients are not displayed and an empty
        // ingredient list would throw here.
        builder.addSlot(RecipeIngredientRole.INPUT, 85, 53)
                .addIngredients(recipe.m_7527_().get(0));

        // Placed at (103, 94), below and to the right of the input at (85, 53); m_8043_ is called
        // with null.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 103, 94)
                .addItemStack(recipe.m_8043_(null));
    }
}
