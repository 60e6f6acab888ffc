package net.lorririx.stormsfarming.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class JuicerRecipe implements Recipe<SimpleContainer> {
    private final NonNullList<Ingredient> inputItems;//List of Ingredients
    private final ItemStack output;//Item stack to create when recipe is complete

    private final ResourceLocation id;//recipe id
    public JuicerRecipe(NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    //Only an item in slot 0 is used
    @Override//Checks whether the input slot matches the ingredient
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Always false on the client, so this recipe only matches on the server side.
        if(pLevel.m_5776_()) return false;

        // Only the first ingredient is checked, even if more were sent over the network.
        return inputItems.get(0).test(pContainer.m_8020_(0));//this recipe only uses one slot.
    }

    @Override//Grabs Inputs
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    @Override//Grabs Output
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Hands out a copy so callers can change its count without altering the stored output.
        return output.m_41777_();
    }

    @Override//This just checks to see if the recipe can fit in a crafting grid so return true
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {//returns serializer.
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<JuicerRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "juicing";//look in json to make sure it's the same
    }

    public static class Serializer implements RecipeSerializer<JuicerRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("stormsfarming", "juicing");//resource should have the same id in the json

        @Override
        public JuicerRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {//Creates object then sets up Array then return recipe

            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            //From json, gets what it needs to make the recipe.
            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Exactly one ingredient is read whatever the array length, so "ingredients" needs at
            // least one entry or get(0) throws.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);
            //grabing a specific slot
            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new JuicerRecipe(inputs, output, pRecipeId);
        }

        @Override
        public @Nullable JuicerRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf buf) {
            // The count comes first, then that many ingredients, then the output, and this order
            // must match the write method below.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);
            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }
            ItemStack output = buf.m_130267_();
            return new JuicerRecipe(inputs, output, pRecipeId);        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, JuicerRecipe recipe) {
            // The reader uses this int to know how many ingredients follow.
            buf.writeInt(recipe.inputItems.size());
            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            // Null is accepted here because the result method ignores its registry argument and
            // returns a copy of the output.
            buf.writeItemStack(recipe.m_8043_(null), false);
        }
    }
}
