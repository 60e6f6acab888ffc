/*
 * Registers the mod's recipe serializers and recipe types through two deferred registers in the
 * stormsfarming namespace, one pair for the pizza furnace and one for the juicer. The holders
 * resolve only after register has attached both registers to the mod event bus, so
 * PizzaFurnaceRecipe reads them with get inside getSerializer and getType rather than at class
 * load.
 */
package net.lorririx.stormsfarming.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.recipe.custom.PizzaFurnaceRecipe;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "stormsfarming");

    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "stormsfarming");

    public static final RegistryObject<RecipeSerializer<PizzaFurnaceRecipe>> PIZZA_FURNACE_SERIALIZER =
            SERIALIZERS.register("pizza_furnace", PizzaFurnaceRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<JuicerRecipe>> JUICING_SERIALIZER =
            SERIALIZERS.register(JuicerRecipe.Type.ID, () -> JuicerRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeType<JuicerRecipe>> JUICING_TYPE =
            TYPES.register(JuicerRecipe.Type.ID, () -> JuicerRecipe.Type.INSTANCE);

    public static final RegistryObject<RecipeType<PizzaFurnaceRecipe>> PIZZA_FURNACE_TYPE =
            TYPES.register("pizza_furnace", () -> new RecipeType<PizzaFurnaceRecipe>() {
                @Override
                public String toString() {
                    return "pizza_furnace";
                }
            });

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
