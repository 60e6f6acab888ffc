/*
 * Defines the mod's single creative inventory tab and the items it shows. The tab is registered
 * through a deferred register bound to the creative mode tab registry, and register(eventBus) must
 * run for it to exist. Its icon and contents are suppliers, so ModItems and ModBlocks lookups run
 * only when the game builds the tab, after items and blocks are registered. The order of the
 * accept calls is the order shown in the tab, grouped roughly as crops, fruit, meat, dairy and
 * baked goods, then drinks, pies, pizza, tools and placeable blocks.
 */
package net.lorririx.stormsfarming.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.block.ModBlocks;

public class ModCreativeModeTabs {
    /**
     * Entries here are created when the mod event bus fires the creative tab registry event.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "stormsfarming");

    /**
     * The icon is a supplier, so the tomato item is looked up only when the tab is first drawn.
     */
    public static final RegistryObject<CreativeModeTab> STORMSFARMING_ITEMS_TAB = CREATIVE_MODE_TABS.register("stormsfarming_item_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.TOMATO.get()))
                    .title(Component.translatable("creativetab.stormsfarming.stormsfarming_items"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Each crop is followed by its own seeds, keeping pairs together.
                        output.accept(ModItems.TOMATO.get());
                        output.accept(ModItems.TOMATO_SEEDS.get());
                        output.accept(ModItems.CABBAGE.get());
                        output.accept(ModItems.CABBAGE_SEEDS.get());
                        output.accept(ModItems.CORN.get());
                        output.accept(ModItems.CORN_SEEDS.get());
                        output.accept(ModItems.RYE.get());
                        output.accept(ModItems.RYE_SEEDS.get());
                        output.accept(ModItems.BARLEY.get());
                        output.accept(ModItems.BARLEY_SEEDS.get());
                        output.accept(ModItems.OAT.get());
                        output.accept(ModItems.OAT_SEEDS.get());
                        // Berries have no seed entries in this list.
                        output.accept(ModItems.STRAWBERRY.get());
                        output.accept(ModItems.BLUEBERRY.get());
                        output.accept(ModItems.BLACKBERRY.get());
                        output.accept(ModItems.CRANBERRY.get());
                        // A vanilla item, listed so apples sit beside the apple tree blocks.
                        output.accept(Items.APPLE);
                        // Blocks are passed straight in and shown through their block items.
                        output.accept(ModBlocks.APPLE_LEAVES.get());
                        output.accept(ModBlocks.APPLE_SAPLING.get());
                        output.accept(ModItems.PEAR.get());
                        output.accept(ModBlocks.PEAR_LEAVES.get());
                        output.accept(ModBlocks.PEAR_SAPLING.get());
                        // Meat items, raw before cooked, then the hot dog built from the sausage.
                        output.accept(ModItems.RAW_PATTY.get());
                        output.accept(ModItems.COOKED_PATTY.get());
                        output.accept(ModItems.SAUSAGE.get());
                        output.accept(ModItems.HOT_DOG.get());
                        // Dairy items, followed by salt and bread.
                        output.accept(ModItems.MILK_BOTTLE.get());
                        output.accept(ModItems.CHEESE.get());
                        output.accept(ModItems.SALT.get());
                        output.accept(ModItems.BREAD_SLICE.get());
                        output.accept(ModItems.FRIES.get());
                        output.accept(ModItems.FRIED_FRIES.get());
                        output.accept(ModItems.BURGER.get());
                        output.accept(ModItems.BURGER_MEAL.get());
                        output.accept(ModItems.TOMATO_SAUCE.get());
                        // Juices, matching the fruits listed above plus melon.
                        output.accept(ModItems.STRAWBERRY_JUICE.get());
                        output.accept(ModItems.MELON_JUICE.get());
                        output.accept(ModItems.APPLE_JUICE.get());
                        output.accept(ModItems.BLUEBERRY_JUICE.get());
                        output.accept(ModItems.PEAR_JUICE.get());
                        output.accept(ModItems.BLACKBERRY_JUICE.get());
                        output.accept(ModItems.CRANBERRY_JUICE.get());
                        // Pies, one per fruit or vegetable listed above.
                        output.accept(ModItems.CARROT_PIE.get());
                        output.accept(ModItems.APPLE_PIE.get());
                        output.accept(ModItems.BLUEBERRY_PIE.get());
                        output.accept(ModItems.STRAWBERRY_PIE.get());
                        output.accept(ModItems.BLACKBERRY_PIE.get());
                        output.accept(ModItems.CRANBERRY_PIE.get());
                        output.accept(ModItems.DOUGH.get());
                        output.accept(ModItems.WHEAT_FLOUR.get());
                        // Each pizza is listed before its slice.
                        output.accept(ModItems.PEPPERONI_PIZZA.get());
                        output.accept(ModItems.PEPPERONI_PIZZA_SLICE.get());
                        output.accept(ModItems.CHEESE_PIZZA.get());
                        output.accept(ModItems.CHEESE_PIZZA_SLICE.get());
                        output.accept(ModItems.FUNGI_PIZZA.get());
                        output.accept(ModItems.FUNGI_PIZZA_SLICE.get());
                        // Knives in material tier order, wooden to netherite.
                        output.accept(ModItems.WOODEN_KNIFE.get());
                        output.accept(ModItems.STONE_KNIFE.get());
                        output.accept(ModItems.IRON_KNIFE.get());
                        output.accept(ModItems.GOLDEN_KNIFE.get());
                        output.accept(ModItems.DIAMOND_KNIFE.get());
                        output.accept(ModItems.NETHERITE_KNIFE.get());
                        output.accept(ModItems.MORTAR.get());
                        output.accept(ModItems.MIXING_BOWL.get());
                        output.accept(ModItems.POT.get());
                        output.accept(ModItems.PLATE.get());
                        output.accept(ModItems.FERTILIZER.get());
                        // Placeable blocks; the first six have block entity types registered in
                        // ModBlockEntities.
                        output.accept(ModBlocks.JUICER.get());
                        output.accept(ModBlocks.DRAWER.get());
                        output.accept(ModBlocks.CABINET.get());
                        output.accept(ModBlocks.PIZZA_FURNACE.get());
                        output.accept(ModBlocks.ITEM_CONTAINER.get());
                        output.accept(ModBlocks.CHEESE_BARREL.get());
                        output.accept(ModBlocks.FERTILIZED_FARMLAND.get());
                    })
                    .build());

    /**
     * Must be called with the mod event bus, or the tab is never added to the creative menu.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
