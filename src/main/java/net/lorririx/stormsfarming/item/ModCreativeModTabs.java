/*
 * Registers four creative-mode tabs under the stormsfarming namespace through one
 * DeferredRegister, each with an icon, a translated title and an ordered list of entries. Private
 * helpers create the tab RegistryObjects during static initialization. Every ModItems and
 * ModBlocks lookup sits inside a lambda, though, so none of them runs when the class loads. The
 * tab suppliers run only after register has attached CREATIVE_MODE_TABS to an event bus and that
 * bus fires its registry event.
 */
package net.lorririx.stormsfarming.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.block.ModBlocks;

public class ModCreativeModTabs {

    /**
     * This field must stay above the tab fields, because static fields initialize top to bottom
     * and each helper calls CREATIVE_MODE_TABS.register, which would find null if this field came
     * later.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "stormsfarming");

    /**
     * The fields initialize in the order item, crops, tools, animals, which differs from the order
     * in which the helpers are declared.
     */
    public static final RegistryObject<CreativeModeTab> STORMS_FARMING_ITEM_TAB = createItemTab();

    public static final RegistryObject<CreativeModeTab> STORMS_FARMING_CROPS_TAB = createCropsTab();

    public static final RegistryObject<CreativeModeTab> STORMS_FARMING_TOOLS_TAB = createToolsTab();

    public static final RegistryObject<CreativeModeTab> STORMS_FARMING_ANIMALS_TAB = createAnimalsTab();


    /**
     * Until this runs, none of the four tab suppliers can run, so nothing should resolve the
     * RegistryObjects before the registry event.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

    /**
     * Each helper returns its RegistryObject at once; the builder chain inside the supplier runs
     * later and ends with m_257652_, whose result is the tab the supplier returns.
     */
    private static RegistryObject<CreativeModeTab> createItemTab() {

        // The id storms_farming_item_tab names the registry entry, while the title comes from the
        // separate key passed to Component.m_237115_; the two strings spell items differently, so
        // language entries must use the key.
        return CREATIVE_MODE_TABS.register("storms_farming_item_tab", () -> CreativeModeTab.builder()
                .m_257737_(() -> new ItemStack(ModItems.BURGER.get()))
                .m_257941_(Component.m_237115_("creativetab.storms_farming_items_tab"))
                .m_257501_((parameters, output) -> {
                    // Entries are added in this order, so reordering these calls reorders the tab;
                    // each .get() runs only when this lambda is invoked.
                    output.m_246326_(ModItems.RAW_PATTY.get());
                    output.m_246326_(ModItems.COOKED_PATTY.get());
                    output.m_246326_(ModItems.MILK_BOTTLE.get());
                    output.m_246326_(ModItems.CHEESE.get());
                    output.m_246326_(ModItems.SALT.get());
                    output.m_246326_(ModItems.BREAD_SLICE.get());
                    output.m_246326_(ModItems.FRIES.get());
                    output.m_246326_(ModItems.FRIED_FRIES.get());
                    output.m_246326_(ModItems.BURGER.get());
                    output.m_246326_(ModItems.BURGER_MEAL.get());
                    output.m_246326_(ModItems.CHEESE_PIZZA.get());
                    output.m_246326_(ModItems.CHEESE_PIZZA_SLICE.get());
                    output.m_246326_(ModItems.PEPPERONI_PIZZA.get());
                    output.m_246326_(ModItems.PEPPERONI_PIZZA_SLICE.get());
                    output.m_246326_(ModItems.APPLE_PIE.get());
                    output.m_246326_(ModItems.CARROT_PIE.get());
                    output.m_246326_(ModItems.BLUEBERRY_PIE.get());
                    output.m_246326_(ModItems.STRAWBERRY_PIE.get());
                    output.m_246326_(ModItems.APPLE_JUICE.get());
                    output.m_246326_(ModItems.MELON_JUICE.get());
                    output.m_246326_(ModItems.BLUEBERRY_JUICE.get());
                    output.m_246326_(ModItems.STRAWBERRY_JUICE.get());
                    output.m_246326_(ModItems.DOUGH.get());
                    output.m_246326_(ModItems.WHEAT_FLOUR.get());
                    output.m_246326_(ModItems.TOMATO_SAUCE.get());
                    output.m_246326_(ModItems.SAUSAGE.get());
                    output.m_246326_(ModItems.HOT_DOG.get());

                }).m_257652_());
    }

    private static RegistryObject<CreativeModeTab> createCropsTab() {

        // TOMATO supplies the icon; seeds follow their crop, while STRAWBERRY and BLUEBERRY have
        // no seed entry here.
        return CREATIVE_MODE_TABS.register("storms_farming_crops_tab", () -> CreativeModeTab.builder()
                .m_257737_(() -> new ItemStack(ModItems.TOMATO.get()))
                .m_257941_(Component.m_237115_("creativetab.storms_farming_crops_tab"))
                .m_257501_((parameters, output) -> {
                    output.m_246326_(ModItems.TOMATO.get());
                    output.m_246326_(ModItems.TOMATO_SEEDS.get());
                    output.m_246326_(ModItems.CABBAGE.get());
                    output.m_246326_(ModItems.CABBAGE_SEEDS.get());
                    output.m_246326_(ModItems.CORN.get());
                    output.m_246326_(ModItems.CORN_SEEDS.get());
                    output.m_246326_(ModItems.STRAWBERRY.get());
                    output.m_246326_(ModItems.BLUEBERRY.get());
                }).m_257652_());
    }

    private static RegistryObject<CreativeModeTab> createAnimalsTab() {

        // DUCK_EGG serves as both the icon and the first entry, and DUCK_SPAWN_EGG sits among the
        // duck food items.
        return CREATIVE_MODE_TABS.register("storms_farming_animals_tab", () -> CreativeModeTab.builder()
                .m_257737_(() -> new ItemStack(ModItems.DUCK_EGG.get()))
                .m_257941_(Component.m_237115_("creativetab.storms_farming_animals_tab"))
                .m_257501_((parameters, output) -> {
                    output.m_246326_(ModItems.DUCK_EGG.get());
                    output.m_246326_(ModItems.DUCK_SPAWN_EGG.get());
                    output.m_246326_(ModItems.COOKED_DUCK_MEAT.get());
                    output.m_246326_(ModItems.RAW_DUCK_MEAT.get());
                }).m_257652_());
    }

    private static RegistryObject<CreativeModeTab> createToolsTab() {

        // The IRON_KNIFE icon heads a list that mixes items with three ModBlocks entries; the
        // knives come first, from wooden to netherite, and the blocks come last.
        return CREATIVE_MODE_TABS.register("storms_farming_tools_tab", () -> CreativeModeTab.builder()
                .m_257737_(() -> new ItemStack(ModItems.IRON_KNIFE.get()))
                .m_257941_(Component.m_237115_("creativetab.storms_farming_tools_tab"))
                .m_257501_((parameters, output) -> {
                    output.m_246326_(ModItems.WOODEN_KNIFE.get());
                    output.m_246326_(ModItems.STONE_KNIFE.get());
                    output.m_246326_(ModItems.IRON_KNIFE.get());
                    output.m_246326_(ModItems.GOLDEN_KNIFE.get());
                    output.m_246326_(ModItems.DIAMOND_KNIFE.get());
                    output.m_246326_(ModItems.NETHERITE_KNIFE.get());
                    output.m_246326_(ModItems.MORTAR.get());
                    output.m_246326_(ModItems.MIXING_BOWL.get());
                    output.m_246326_(ModItems.POT.get());
                    output.m_246326_(ModItems.PLATE.get());
                    // Block entries are passed straight to m_246326_ alongside items, so both
                    // kinds share this one output list.
                    output.m_246326_(ModBlocks.JUICER.get());
                    output.m_246326_(ModBlocks.CABINET.get());
                    output.m_246326_(ModBlocks.DRAWER.get());

                }).m_257652_());
    }
}
