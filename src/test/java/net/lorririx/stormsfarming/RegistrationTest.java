/*
 * Checks that loading through Launcher wires up each deferred register, so that every
 * RegistryObject resolves to the very instance the registry holds under the mod's id. This covers
 * blocks, items, block entities, menus, recipe serializers and types, and the creative tab. A
 * second test builds a fresh register that reuses an id already taken and checks two failures:
 * reading it before registration, and posting the block registration event.
 */
package net.lorririx.stormsfarming;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.entity.ModBlockEntities;
import net.lorririx.stormsfarming.item.ModCreativeModeTabs;
import net.lorririx.stormsfarming.item.ModItems;
import net.lorririx.stormsfarming.recipe.JuicerRecipe;
import net.lorririx.stormsfarming.screen.ModMenuTypes;

class RegistrationTest {
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("stormsfarming", path);
    }

    @Test
    void launcherRegistersEachRegister() {
        Launcher.load();
        // assertSame compares identity, so a separately built but equal object would fail the
        // check.
        assertSame(ModBlocks.JUICER.get(), ForgeRegistries.BLOCKS.getValue(id("juicer")));
        assertSame(ModItems.TOMATO_SEEDS.get(), ForgeRegistries.ITEMS.getValue(id("tomato_seeds")));
        assertSame(ModBlockEntities.JUICING_BE.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("juicing_be")));
        assertSame(ModMenuTypes.JUICER_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(id("juicer_menu")));
        // The juicer's serializer and recipe type share the id "juicing" but live in different
        // registries.
        assertSame(JuicerRecipe.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("juicing")));
        assertSame(JuicerRecipe.Type.INSTANCE, ForgeRegistries.RECIPE_TYPES.getValue(id("juicing")));
        assertSame(ModCreativeModeTabs.STORMSFARMING_ITEMS_TAB.get(),
                ForgeRegistry.of(Registries.CREATIVE_MODE_TAB).getValue(id("stormsfarming_item_tab")));
    }

    @Test
    void duplicateIdAndEarlyGetFail() {
        Launcher.load();
        // This register reuses the id "juicer", which ModBlocks already holds in the same
        // namespace.
        DeferredRegister<Block> blocks = DeferredRegister.create(ForgeRegistries.BLOCKS, "stormsfarming");
        RegistryObject<Block> juicer = blocks.register("juicer", () -> new Block(BlockBehaviour.Properties.of()));
        EventBus bus = new EventBus();
        blocks.register(bus);
        // The register has been hooked to a bus, but no event has run yet, so the RegistryObject
        // has no value.
        assertThrows(NullPointerException.class, juicer::get);
        // Posting the block registration event runs the new supplier, and the repeated id makes
        // the post throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> bus.post(new RegisterEvent(Registries.BLOCK)));
    }
}
