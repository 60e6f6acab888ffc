/*
 * Registers the two mod menu types in a deferred register under the "stormsfarming" namespace.
 * Each type is built by IForgeMenuType.create from a constructor reference, so the client can
 * rebuild the menu from the extra buffer that the server sends when it opens the menu. register
 * has to be given the mod bus before the MenuType values can be read.
 */
package net.lorririx.stormsfarming.screen;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.screen.custom.PizzaFurnaceMenu;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "stormsfarming");

    public static final RegistryObject<MenuType<JuicerMenu>> JUICER_MENU =
            registerMenuType("juicer_menu", JuicerMenu::new);

    public static final RegistryObject<MenuType<PizzaFurnaceMenu>> PIZZA_FURNACE_MENU =
            registerMenuType("pizza_furnace_menu", PizzaFurnaceMenu::new);

    // The client makes its menu from the buffer that the server wrote: the block position.
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        // The supplier delays IForgeMenuType.create until registration runs.
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
