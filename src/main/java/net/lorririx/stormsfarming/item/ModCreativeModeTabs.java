package net.lorririx.stormsfarming.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.block.ModBlocks;

/**
 * Builds the mod's single creative tab from items and blocks registered elsewhere.
 */
public class ModCreativeModeTabs {
    /**
     * Must be hooked onto the mod event bus through register, or the tab never appears.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "stormsfarming");

    /**
     * The tab and its icon are both built lazily, so ModItems.TOMATO must be registered before the
     * tab is first shown. The title key needs an entry in the language files, or the raw key is
     * displayed.
     */
    public static final RegistryObject<CreativeModeTab> STORMSFARMING_ITEMS_TAB = CREATIVE_MODE_TABS.register("stormsfarming_item_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack((ItemLike) ModItems.TOMATO.get()))
                    .title(Component.translatable("creativetab.stormsfarming.stormsfarming_items"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Items appear in the tab in the order of these accept calls. Each crop is
                        // followed directly by its seeds.
                        output.accept((ItemLike) ModItems.TOMATO.get());
                        output.accept((ItemLike) ModItems.TOMATO_SEEDS.get());
                        output.accept((ItemLike) ModItems.CABBAGE.get());
                        output.accept((ItemLike) ModItems.CABBAGE_SEEDS.get());
                        output.accept((ItemLike) ModItems.CORN.get());
                        output.accept((ItemLike) ModItems.CORN_SEEDS.get());
                        output.accept((ItemLike) ModItems.RYE.get());
                        output.accept((ItemLike) ModItems.RYE_SEEDS.get());
                        output.accept((ItemLike) ModItems.BARLEY.get());
                        output.accept((ItemLike) ModItems.BARLEY_SEEDS.get());
                        output.accept((ItemLike) ModItems.OAT.get());
                        output.accept((ItemLike) ModItems.OAT_SEEDS.get());
                        output.accept((ItemLike) ModItems.STRAWBERRY.get());
                        output.accept((ItemLike) ModItems.BLUEBERRY.get());
                        output.accept((ItemLike) ModItems.BLACKBERRY.get());
                        output.accept((ItemLike) ModItems.CRANBERRY.get());
                        // The vanilla apple is listed here so the fruit sits next to the apple
                        // leaves and sapling.
                        output.accept(Items.APPLE);
                        // Blocks are accepted through their item form.
                        output.accept((ItemLike) ModBlocks.APPLE_LEAVES.get());
                        output.accept((ItemLike) ModBlocks.APPLE_SAPLING.get());
                        output.accept((ItemLike) ModItems.PEAR.get());
                        output.accept((ItemLike) ModBlocks.PEAR_LEAVES.get());
                        output.accept((ItemLike) ModBlocks.PEAR_SAPLING.get());
                        // Prepared foods and drinks follow the crops.
                        output.accept((ItemLike) ModItems.RAW_PATTY.get());
                        output.accept((ItemLike) ModItems.COOKED_PATTY.get());
                        output.accept((ItemLike) ModItems.SAUSAGE.get());
                        output.accept((ItemLike) ModItems.HOT_DOG.get());
                        output.accept((ItemLike) ModItems.MILK_BOTTLE.get());
                        output.accept((ItemLike) ModItems.CHEESE.get());
                        output.accept((ItemLike) ModItems.SALT.get());
                        output.accept((ItemLike) ModItems.BREAD_SLICE.get());
                        output.accept((ItemLike) ModItems.FRIES.get());
                        output.accept((ItemLike) ModItems.FRIED_FRIES.get());
                        output.accept((ItemLike) ModItems.BURGER.get());
                        output.accept((ItemLike) ModItems.BURGER_MEAL.get());
                        output.accept((ItemLike) ModItems.TOMATO_SAUCE.get());
                        output.accept((ItemLike) ModItems.STRAWBERRY_JUICE.get());
                        output.accept((ItemLike) ModItems.MELON_JUICE.get());
                        output.accept((ItemLike) ModItems.APPLE_JUICE.get());
                        output.accept((ItemLike) ModItems.BLUEBERRY_JUICE.get());
                        output.accept((ItemLike) ModItems.PEAR_JUICE.get());
                        output.accept((ItemLike) ModItems.BLACKBERRY_JUICE.get());
                        output.accept((ItemLike) ModItems.CRANBERRY_JUICE.get());
                        output.accept((ItemLike) ModItems.CARROT_PIE.get());
                        output.accept((ItemLike) ModItems.APPLE_PIE.get());
                        output.accept((ItemLike) ModItems.BLUEBERRY_PIE.get());
                        output.accept((ItemLike) ModItems.STRAWBERRY_PIE.get());
                        output.accept((ItemLike) ModItems.BLACKBERRY_PIE.get());
                        output.accept((ItemLike) ModItems.CRANBERRY_PIE.get());
                        output.accept((ItemLike) ModItems.DOUGH.get());
                        output.accept((ItemLike) ModItems.WHEAT_FLOUR.get());
                        output.accept((ItemLike) ModItems.PEPPERONI_PIZZA.get());
                        output.accept((ItemLike) ModItems.PEPPERONI_PIZZA_SLICE.get());
                        output.accept((ItemLike) ModItems.CHEESE_PIZZA.get());
                        output.accept((ItemLike) ModItems.CHEESE_PIZZA_SLICE.get());
                        output.accept((ItemLike) ModItems.FUNGI_PIZZA.get());
                        output.accept((ItemLike) ModItems.FUNGI_PIZZA_SLICE.get());
                        // Knives are ordered by material tier, from wooden to netherite.
                        output.accept((ItemLike) ModItems.WOODEN_KNIFE.get());
                        output.accept((ItemLike) ModItems.STONE_KNIFE.get());
                        output.accept((ItemLike) ModItems.IRON_KNIFE.get());
                        output.accept((ItemLike) ModItems.GOLDEN_KNIFE.get());
                        output.accept((ItemLike) ModItems.DIAMOND_KNIFE.get());
                        output.accept((ItemLike) ModItems.NETHERITE_KNIFE.get());
                        // Kitchen tools come next, followed by the fertilizer.
                        output.accept((ItemLike) ModItems.MORTAR.get());
                        output.accept((ItemLike) ModItems.MIXING_BOWL.get());
                        output.accept((ItemLike) ModItems.POT.get());
                        output.accept((ItemLike) ModItems.PLATE.get());
                        output.accept((ItemLike) ModItems.FERTILIZER.get());
                        // Placeable blocks come last, and each one needs a block item to show up.
                        output.accept((ItemLike) ModBlocks.JUICER.get());
                        output.accept((ItemLike) ModBlocks.DRAWER.get());
                        output.accept((ItemLike) ModBlocks.CABINET.get());
                        output.accept((ItemLike) ModBlocks.PIZZA_FURNACE.get());
                        output.accept((ItemLike) ModBlocks.ITEM_CONTAINER.get());
                        output.accept((ItemLike) ModBlocks.CHEESE_BARREL.get());
                        output.accept((ItemLike) ModBlocks.FERTILIZED_FARMLAND.get());
                    })
                    .build());

    /**
     * Call once from the mod constructor with the mod event bus.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
