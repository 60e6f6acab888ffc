/*
 * Recipe for a seven-slot pizza furnace: slots 0 to 2 must match their ingredients by position,
 * while slots 3 to 6 are matched as an unordered set, and a match yields a copy of the stored
 * result. The nested Serializer reads recipes from data as an ingredients list plus a result stack
 * and syncs them over the network; both paths pad or cut the list to seven so the record's size
 * check always passes. Matching logs each failure reason to standard output.
 */
package net.lorririx.stormsfarming.recipe.custom;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.lorririx.stormsfarming.recipe.ModRecipes;

public record PizzaFurnaceRecipe(NonNullList<Ingredient> inputs, ItemStack output) implements Recipe<PizzaFurnaceRecipeInput> {
    /**
     * Every recipe holds exactly seven ingredients, so matches can index 0 to 6 without bounds
     * checks.
     */
    public PizzaFurnaceRecipe {
        if (inputs.size() != 7) {
            throw new IllegalArgumentException("PizzaFurnaceRecipe must have exactly 7 input ingredients");
        }
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        return inputs;
    }

    @Override
    public boolean matches(PizzaFurnaceRecipeInput pInput, Level pLevel) {
        // On the client no recipe ever matches; matching only happens on the server.
        if (pLevel.isClientSide()) return false;

        // Check slots 0-2 (positions are fixed)
        for (int i : new int[]{0, 1, 2}) {
            Ingredient expected = inputs.get(i);
            ItemStack actual = pInput.getItem(i);
            // A slot whose ingredient equals an air ingredient must be empty; any other ingredient
            // must accept the stack.
            if (expected.equals(Ingredient.of(Items.AIR))) {
                if (!actual.isEmpty()) {
                    System.out.println("Slot " + i + ": Expected AIR, Got " + actual);
                    return false;
                }
            } else if (!expected.test(actual)) {
                System.out.println("Slot " + i + ": Expected " + expected + ", Got " + actual);
                return false;
            }
        }

        // Check slots 3-6 (positions are flexible)
        List<Ingredient> expectedIngredients = new ArrayList<>();
        for (int i = 3; i <= 6; i++) {
            Ingredient ingredient = inputs.get(i);
            if (!ingredient.isEmpty()) expectedIngredients.add(ingredient);
        }

        List<ItemStack> actualItems = new ArrayList<>();
        for (int i = 3; i <= 6; i++) {
            ItemStack item = pInput.getItem(i);
            if (!item.isEmpty()) actualItems.add(item);
        }

        // One topping too many or too few fails here, before any item is assigned.
        if (expectedIngredients.size() != actualItems.size()) {
            System.out.println("Slot 3-6 mismatch: Expected " + expectedIngredients.size() + " items, Got " + actualItems.size());
            return false;
        }

        // Each ingredient claims the first unclaimed item it accepts, the narrowest ingredients
        // first, so a broad tag does not take the only item that a narrower one accepts. An item
        // is never counted twice.
        expectedIngredients.sort(Comparator.comparingInt(ingredient -> ingredient.getItems().length));
        // used[i] marks entry i of actualItems as claimed, running parallel to that list.
        boolean[] used = new boolean[actualItems.size()];
        for (Ingredient expected : expectedIngredients) {
            boolean matched = false;
            for (int i = 0; i < actualItems.size(); i++) {
                if (!used[i] && expected.test(actualItems.get(i))) {
                    used[i] = true;
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                System.out.println("Slot 3-6 mismatch: No match found for " + expected);
                return false;
            }
        }

        // Ensure no item in slots 3-6 is left unclaimed, in whichever of those slots it lies
        for (int i = 0; i < actualItems.size(); i++) {
            if (!used[i]) {
                System.out.println("Slot 3-6: Unclaimed " + actualItems.get(i));
                return false;
            }
        }

        System.out.println("All slots matched for recipe!");
        return true;
    }

    @Override
    public ItemStack assemble(PizzaFurnaceRecipeInput pInput, HolderLookup.Provider pRegistries) {
        // Copied so the caller can change or insert the result without altering the recipe's
        // stored output.
        return output.copy();
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        return true; // Arbitrary grid; no specific size needed
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider pRegistries) {
        return output.copy();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // Read from the registry holder on each call, which needs ModRecipes registered first.
        return ModRecipes.PIZZA_FURNACE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.PIZZA_FURNACE_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<PizzaFurnaceRecipe> {
        /**
         * Data form: ingredients must each be non-empty, so gaps can only be trailing; the list is
         * copied into seven slots, padding with EMPTY or dropping anything past the seventh. Five
         * entries fill slots 0 to 4 and leave 5 and 6 empty. Encoding passes the list through
         * unchanged.
         */
        public static final MapCodec<PizzaFurnaceRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
                inst.group(
                        Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients")
                                .xmap(
                                        list -> {
                                            NonNullList<Ingredient> ingredients = NonNullList.withSize(7, Ingredient.EMPTY);
                                            for (int i = 0; i < Math.min(list.size(), 7); i++) {
                                                ingredients.set(i, list.get(i));
                                            }
                                            return ingredients;
                                        },
                                        ingredients -> ingredients
                                ).forGetter(PizzaFurnaceRecipe::getIngredients),
                        ItemStack.CODEC.fieldOf("result").forGetter(PizzaFurnaceRecipe::output)
                ).apply(inst, PizzaFurnaceRecipe::new)
        );

        /**
         * Network form: a count followed by each ingredient, then the result stack. The writer
         * always sends the record's seven entries; the reader starts from seven EMPTY slots and
         * decodes at most seven.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, PizzaFurnaceRecipe> STREAM_CODEC = StreamCodec.composite(
                StreamCodec.of(
                        (RegistryFriendlyByteBuf buf, NonNullList<Ingredient> ingredients) -> {
                            buf.writeInt(ingredients.size());
                            for (Ingredient ingredient : ingredients) {
                                Ingredient.CONTENTS_STREAM_CODEC.encode(buf, ingredient);
                            }
                        },
                        (RegistryFriendlyByteBuf buf) -> {
                            int size = buf.readInt();
                            NonNullList<Ingredient> ingredients = NonNullList.withSize(7, Ingredient.EMPTY);
                            for (int i = 0; i < Math.min(size, 7); i++) {
                                ingredients.set(i, Ingredient.CONTENTS_STREAM_CODEC.decode(buf));
                            }
                            return ingredients;
                        }
                ), PizzaFurnaceRecipe::getIngredients,
                ItemStack.STREAM_CODEC, PizzaFurnaceRecipe::output,
                PizzaFurnaceRecipe::new
        );

        @Override
        public MapCodec<PizzaFurnaceRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, PizzaFurnaceRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
