/*
 * Builds every item of the mod as an entry in one deferred register under the "stormsfarming"
 * namespace, so each static field holds a RegistryObject that only gets its value once the
 * register has run on the mod event bus. The fields are created in declaration order when the
 * class loads, and each helper call adds a name and a supplier to ITEMS without building the item.
 * The private helpers make five shapes of supplier: plain items, food items from a FoodProperties
 * constant, seed items tied to a crop block, knives with durability, and single-stack tools.
 * register must be handed the mod bus before registration fires; RegistrationTest expects get to
 * throw NullPointerException before that point.
 */
package net.lorririx.stormsfarming.item;

import java.util.function.Supplier;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.item.custom.BlueberryItem;
import net.lorririx.stormsfarming.item.custom.CookingItem;
import net.lorririx.stormsfarming.item.custom.CookingItemWithDurability;
import net.lorririx.stormsfarming.item.custom.StrawberryItem;

public class ModItems {
    /**
     * Block items are registered here too, by ModBlocks.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "stormsfarming");

    // Crops and their seeds; each seed item places its crop block.
    public static final RegistryObject<Item> TOMATO = food("tomato", ModFoodProperties.VEG);
    /**
     * The crop block is passed as a supplier and resolved only when the item's own supplier runs
     * during registration, so ModBlocks' fields need not hold values while this class initialises.
     */
    public static final RegistryObject<Item> TOMATO_SEEDS = seeds("tomato_seeds", ModBlocks.TOMATO_CROP);
    public static final RegistryObject<Item> CABBAGE = food("cabbage", ModFoodProperties.VEG);
    public static final RegistryObject<Item> CABBAGE_SEEDS = seeds("cabbage_seeds", ModBlocks.CABBAGE_CROP);
    public static final RegistryObject<Item> CORN = food("corn", ModFoodProperties.VEG);
    public static final RegistryObject<Item> CORN_SEEDS = seeds("corn_seeds", ModBlocks.CORN_CROP);
    /**
     * Rye, barley and oat go through item rather than food, so unlike the tomato, cabbage and corn
     * above, they cannot be eaten.
     */
    public static final RegistryObject<Item> RYE = item("rye");
    public static final RegistryObject<Item> RYE_SEEDS = seeds("rye_seeds", ModBlocks.RYE_CROP);
    public static final RegistryObject<Item> BARLEY = item("barley");
    public static final RegistryObject<Item> BARLEY_SEEDS = seeds("barley_seeds", ModBlocks.BARLEY_CROP);
    public static final RegistryObject<Item> OAT = item("oat");
    public static final RegistryObject<Item> OAT_SEEDS = seeds("oat_seeds", ModBlocks.OAT_CROP);

    // Fruit; strawberries and blueberries plant their bushes.
    public static final RegistryObject<Item> STRAWBERRY = ITEMS.register("strawberry",
            () -> new StrawberryItem(new Item.Properties().food(ModFoodProperties.VEG)));
    /**
     * Both custom berry items still carry the VEG food properties, so they stay edible on top of
     * whatever their own classes add.
     */
    public static final RegistryObject<Item> BLUEBERRY = ITEMS.register("blueberry",
            () -> new BlueberryItem(new Item.Properties().food(ModFoodProperties.VEG)));
    /**
     * Blackberry and cranberry are plain food items built by the food helper, unlike the two
     * custom berry classes just above.
     */
    public static final RegistryObject<Item> BLACKBERRY = food("blackberry", ModFoodProperties.VEG);
    public static final RegistryObject<Item> CRANBERRY = food("cranberry", ModFoodProperties.VEG);
    public static final RegistryObject<Item> PEAR = food("pear", ModFoodProperties.VEG);

    // Foods and drinks.
    public static final RegistryObject<Item> RAW_PATTY = food("raw_patty", ModFoodProperties.RAW_PATTY);
    /**
     * The raw and cooked patties use separate constants; LookTest reads the raw one as 2
     * nutrition, 0.2 saturation and a 10% chance of 200 ticks of hunger.
     */
    public static final RegistryObject<Item> COOKED_PATTY = food("cooked_patty", ModFoodProperties.COOKED_PATTY);
    public static final RegistryObject<Item> SAUSAGE = food("sausage", ModFoodProperties.SAUSAGE);
    public static final RegistryObject<Item> HOT_DOG = food("hot_dog", ModFoodProperties.HOT_DOG);
    public static final RegistryObject<Item> MILK_BOTTLE = food("milk_bottle", ModFoodProperties.MILK);
    public static final RegistryObject<Item> CHEESE = food("cheese", ModFoodProperties.CHEESE);
    public static final RegistryObject<Item> SALT = item("salt");
    public static final RegistryObject<Item> BREAD_SLICE = food("bread_slice", ModFoodProperties.BREAD);
    public static final RegistryObject<Item> FRIES = food("fries", ModFoodProperties.FRIES);
    public static final RegistryObject<Item> FRIED_FRIES = food("fried_fries", ModFoodProperties.FRIED_FRIES);
    public static final RegistryObject<Item> BURGER = food("burger", ModFoodProperties.BURGER);
    public static final RegistryObject<Item> BURGER_MEAL = food("burger_meal", ModFoodProperties.BURGER_MEAL);
    public static final RegistryObject<Item> TOMATO_SAUCE = food("tomato_sauce", ModFoodProperties.TOMATO_SAUCE);
    public static final RegistryObject<Item> STRAWBERRY_JUICE = food("strawberry_juice", ModFoodProperties.JUICE);
    /**
     * All seven juices share the JUICE constant, so changing that constant changes every one of
     * them at once.
     */
    public static final RegistryObject<Item> MELON_JUICE = food("melon_juice", ModFoodProperties.JUICE);
    public static final RegistryObject<Item> APPLE_JUICE = food("apple_juice", ModFoodProperties.JUICE);
    public static final RegistryObject<Item> BLUEBERRY_JUICE = food("blueberry_juice", ModFoodProperties.JUICE);
    public static final RegistryObject<Item> PEAR_JUICE = food("pear_juice", ModFoodProperties.JUICE);
    public static final RegistryObject<Item> BLACKBERRY_JUICE = food("blackberry_juice", ModFoodProperties.JUICE);
    public static final RegistryObject<Item> CRANBERRY_JUICE = food("cranberry_juice", ModFoodProperties.JUICE);
    /**
     * The six pies likewise share one PIE constant.
     */
    public static final RegistryObject<Item> CARROT_PIE = food("carrot_pie", ModFoodProperties.PIE);
    public static final RegistryObject<Item> APPLE_PIE = food("apple_pie", ModFoodProperties.PIE);
    public static final RegistryObject<Item> BLUEBERRY_PIE = food("blueberry_pie", ModFoodProperties.PIE);
    public static final RegistryObject<Item> STRAWBERRY_PIE = food("strawberry_pie", ModFoodProperties.PIE);
    public static final RegistryObject<Item> BLACKBERRY_PIE = food("blackberry_pie", ModFoodProperties.PIE);
    public static final RegistryObject<Item> CRANBERRY_PIE = food("cranberry_pie", ModFoodProperties.PIE);
    public static final RegistryObject<Item> DOUGH = item("dough");
    public static final RegistryObject<Item> WHEAT_FLOUR = item("wheat_flour");
    // Whole pizzas come out of the pizza furnace; their slices are the food.
    public static final RegistryObject<Item> PEPPERONI_PIZZA = item("pepperoni_pizza");
    public static final RegistryObject<Item> PEPPERONI_PIZZA_SLICE = food("pepperoni_pizza_slice", ModFoodProperties.PEPPERONI_PIZZA_SLICE);
    public static final RegistryObject<Item> CHEESE_PIZZA = item("cheese_pizza");
    public static final RegistryObject<Item> CHEESE_PIZZA_SLICE = food("cheese_pizza_slice", ModFoodProperties.CHEESE_PIZZA_SLICE);
    public static final RegistryObject<Item> FUNGI_PIZZA = item("fungi_pizza");
    /**
     * The fungi slice reuses the cheese slice's properties, so the two slices feed the player
     * identically.
     */
    public static final RegistryObject<Item> FUNGI_PIZZA_SLICE = food("fungi_pizza_slice", ModFoodProperties.CHEESE_PIZZA_SLICE);

    // Knives lose one durability per craft; their durability rises with the material tier.
    public static final RegistryObject<Item> WOODEN_KNIFE = knife("wooden_knife", 64);
    public static final RegistryObject<Item> STONE_KNIFE = knife("stone_knife", 128);
    public static final RegistryObject<Item> IRON_KNIFE = knife("iron_knife", 256);
    public static final RegistryObject<Item> GOLDEN_KNIFE = knife("golden_knife", 384);
    public static final RegistryObject<Item> DIAMOND_KNIFE = knife("diamond_knife", 512);
    public static final RegistryObject<Item> NETHERITE_KNIFE = knife("netherite_knife", 1024);

    // Kitchen tools come back whole from every craft.
    public static final RegistryObject<Item> MORTAR = tool("mortar");
    public static final RegistryObject<Item> MIXING_BOWL = tool("mixing_bowl");
    public static final RegistryObject<Item> POT = tool("pot");
    public static final RegistryObject<Item> PLATE = tool("plate");
    /**
     * The fertilizer has no food properties; its shift tooltip comes from the language file, as
     * LookTest checks.
     */
    public static final RegistryObject<Item> FERTILIZER = item("fertilizer");

    private static RegistryObject<Item> item(String name) {
        // The lambda builds a new Item.Properties each time the supplier runs, so no two items
        // share a properties object.
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    private static RegistryObject<Item> food(String name, FoodProperties food) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().food(food)));
    }

    /**
     * ItemNameBlockItem places the crop block but keeps the item's own name and translation key
     * instead of the block's.
     */
    private static RegistryObject<Item> seeds(String name, Supplier<Block> crop) {
        return ITEMS.register(name, () -> new ItemNameBlockItem(crop.get(), new Item.Properties()));
    }

    private static RegistryObject<Item> knife(String name, int durability) {
        // The durability value given here becomes the knife's maximum damage; for example, 64 for
        // the wooden knife.
        return ITEMS.register(name, () -> new CookingItemWithDurability(new Item.Properties().durability(durability)));
    }

    private static RegistryObject<Item> tool(String name) {
        return ITEMS.register(name, () -> new CookingItem(new Item.Properties().stacksTo(1)));
    }

    /**
     * This hooks ITEMS to the given bus so the suppliers above run during the item registry's
     * registration event.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
