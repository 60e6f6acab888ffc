/*
 * Bootstraps the mod. The constructor hands the mod event bus to each deferred register, so
 * blocks, items, block entities, menus, recipes and creative tabs are created when the game fires
 * its registry events. A client-only subscriber then runs at client setup. It binds the juicer and
 * pizza furnace menu types to their screens and sets up the tooltip registrations.
 */
package net.lorririx.stormsfarming;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.entity.ModBlockEntities;
import net.lorririx.stormsfarming.item.ModCreativeModeTabs;
import net.lorririx.stormsfarming.item.ModItems;
import net.lorririx.stormsfarming.recipe.ModRecipes;
import net.lorririx.stormsfarming.screen.JuicerScreen;
import net.lorririx.stormsfarming.screen.ModMenuTypes;
import net.lorririx.stormsfarming.screen.custom.PizzaFurnaceScreen;
import net.lorririx.stormsfarming.util.ModTooltipRegister;

/**
 * The mod's start: every register is hooked onto the mod bus here.
 */
@Mod("stormsfarming")
public class StormsFarming {
    public StormsFarming(IEventBus modEventBus) {
        // Touching ModBlocks here runs its static fields, which also add block items to
        // ModItems.ITEMS before that register is hooked on the next line.
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }

    /**
     * Loaded only on the physical client, so screen classes are never touched on a dedicated
     * server.
     */
    @Mod.EventBusSubscriber(modid = "stormsfarming", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // The menu type's get() needs its registry object filled, which registration has done
            // before client setup fires.
            MenuScreens.register(ModMenuTypes.JUICER_MENU.get(), JuicerScreen::new);
            MenuScreens.register(ModMenuTypes.PIZZA_FURNACE_MENU.get(), PizzaFurnaceScreen::new);
            // Registry objects are filled by now, which the tooltip registrations need.
            ModTooltipRegister.init();
        }
    }
}
