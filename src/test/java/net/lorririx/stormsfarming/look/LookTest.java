/*
 * Checks what players see and touch: shift tooltips, foliage tints on blocks and items, the
 * creative tab's contents, crafting remainders of tools and knives, and food values. Each test
 * runs against the TestWorld field, which loads the mod and holds a server level and a player.
 * Tooltips are gathered by posting the Forge tooltip event with the shift flag forced. Colours are
 * read from the client's block and item colour tables.
 */
package net.lorririx.stormsfarming.look;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.datafixers.util.Either;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.food.FoodProperties.PossibleEffect;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorririx.stormsfarming.TestWorld;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.item.ModCreativeModeTabs;
import net.lorririx.stormsfarming.item.ModItems;

class LookTest {
    private final TestWorld world = new TestWorld();

    private static List<Either<FormattedText, TooltipComponent>> tooltip(ItemLike item, boolean shift) {
        List<Either<FormattedText, TooltipComponent>> lines = new ArrayList<>();
        // The finally block resets shift even if posting the event throws, so a failing test
        // cannot leave shift held for the tests after it.
        Screen.shiftDown = shift;
        try {
            MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.GatherComponents(new ItemStack(item), lines));
        } finally {
            Screen.shiftDown = false;
        }
        return lines;
    }

    @Test
    void shiftTooltipsComeFromTheLanguageFile() {
        for (ItemLike item : List.of(ModBlocks.CHEESE_BARREL.get(), ModBlocks.FERTILIZED_FARMLAND.get(), ModItems.FERTILIZER.get())) {
            // For each item, two keys are checked: "tooltip.hold_shift" with shift up and
            // "tooltip." plus the registry path with shift down. For example, the fertilizer gives
            // "tooltip.fertilizer".
            for (String key : List.of("tooltip.hold_shift", "tooltip." + ForgeRegistries.ITEMS.getKey(item.asItem()).getPath())) {
                List<Either<FormattedText, TooltipComponent>> lines = tooltip(item, !key.endsWith("hold_shift"));
                assertEquals(1, lines.size());
                Component line = (Component) lines.get(0).left().orElseThrow();
                // The language lookup falls back to the key itself, so this check proves that a
                // translation exists.
                assertNotEquals(key, line.getString());
                assertEquals(Language.getInstance().getOrDefault(key), line.getString());
                // The value 0x545454 is the RGB colour the tooltip line must carry.
                assertEquals(0x545454, line.getStyle().getColor().getValue());
            }
        }
        // An item without a tooltip adds no lines, with or without shift.
        assertTrue(tooltip(ModItems.TOMATO.get(), false).isEmpty());
        assertTrue(tooltip(ModBlocks.JUICER.get(), true).isEmpty());
    }

    @Test
    void leavesAndBushesTakeFoliageColours() {
        world.level.foliageColor = 0x123456;
        BlockPos pos = new BlockPos(0, 64, 0);
        for (var block : List.of(ModBlocks.APPLE_LEAVES, ModBlocks.STRAWBERRY_BUSH, ModBlocks.BLUEBERRY_BUSH,
                ModBlocks.BLACKBERRY_BUSH, ModBlocks.CRANBERRY_BUSH)) {
            assertEquals(0x123456, blockColour(block.get(), pos));
        }
        // Pear leaves keep the birch colour no matter what foliage colour the level has.
        assertEquals(FoliageColor.getBirchColor(), blockColour(ModBlocks.PEAR_LEAVES.get(), pos));
        // With no level or position, apple leaves fall back to white.
        assertEquals(0xFFFFFF, Minecraft.getInstance().getBlockColors()
                .getColor(ModBlocks.APPLE_LEAVES.get().defaultBlockState(), null, null, 0));

        Minecraft.getInstance().level.foliageColor = 0x654321;
        // Item colours are read from the client level's foliage colour, which is why the test
        // changes that colour and not the test world's.
        assertEquals(0x654321, itemColour(ModBlocks.APPLE_LEAVES.get(), 0));
        assertEquals(FoliageColor.getBirchColor(), itemColour(ModBlocks.PEAR_LEAVES.get(), 0));
        // Tint index 1 gets -1, meaning no tint, so only layer 0 of the item is coloured.
        assertEquals(-1, itemColour(ModBlocks.APPLE_LEAVES.get(), 1));
    }

    private int blockColour(Block block, BlockPos pos) {
        return Minecraft.getInstance().getBlockColors().getColor(block.defaultBlockState(), world.level, pos, 0);
    }

    private static int itemColour(ItemLike item, int tintIndex) {
        return Minecraft.getInstance().getItemColors().getColor(new ItemStack(item), tintIndex);
    }

    @Test
    void tabShowsItsTitleAndEachItemOnceInOrder() {
        var tab = ModCreativeModeTabs.STORMSFARMING_ITEMS_TAB.get();
        List<Item> items = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals("Storm's Farming", tab.getDisplayName().getString());
        // The tab's order starts with the tomato and its seeds and ends with the fertilized
        // farmland block item.
        assertEquals(List.of(ModItems.TOMATO.get(), ModItems.TOMATO_SEEDS.get()), items.subList(0, 2));
        assertEquals(ModBlocks.FERTILIZED_FARMLAND.get().asItem(), items.get(items.size() - 1));
        assertEquals(1, Collections.frequency(items, ModItems.PEAR.get()));
        assertEquals(1, Collections.frequency(items, ModBlocks.JUICER.get().asItem()));
        // A set the same size as the list proves that no item appears twice in the tab.
        assertEquals(items.size(), new HashSet<>(items).size());
    }

    @Test
    void toolsSurviveCraftingAndKnivesWearOut() {
        for (var tool : List.of(ModItems.POT, ModItems.PLATE, ModItems.MORTAR, ModItems.MIXING_BOWL)) {
            // Each of the four tools comes back as the same item with zero damage.
            ItemStack left = new ItemStack(tool.get()).getCraftingRemainingItem();
            assertEquals(tool.get(), left.getItem());
            assertEquals(0, left.getDamageValue());
        }
        ItemStack knife = new ItemStack(ModItems.IRON_KNIFE.get());
        knife.setDamageValue(5);
        ItemStack left = knife.getCraftingRemainingItem();
        assertEquals(ModItems.IRON_KNIFE.get(), left.getItem());
        // One craft adds one point of damage: 5 becomes 6.
        assertEquals(6, left.getDamageValue());
        left.setDamageValue(knife.getMaxDamage() - 1);
        // At one point below maximum damage, the next craft returns an empty stack, so the knife
        // breaks.
        assertTrue(left.getCraftingRemainingItem().isEmpty());
    }

    @Test
    void foodsCarryTheirValues() {
        FoodProperties patty = food(ModItems.RAW_PATTY.get());
        assertEquals(2, patty.nutrition());
        assertEquals(0.2f, patty.saturationModifier());
        // The raw patty has a 10% chance (0.1f) of giving 200 ticks of hunger.
        assertEquals(List.of(new PossibleEffect(new MobEffectInstance(MobEffects.HUNGER, 200), 0.1f)), patty.effects());
        // The burger meal's first effect must be saturation.
        assertEquals(MobEffects.SATURATION, food(ModItems.BURGER_MEAL.get()).effects().get(0).effect().effect());
    }

    private FoodProperties food(Item item) {
        // Food properties are read through the item with the test player, so any properties that
        // depend on the stack or the entity are included.
        return item.getFoodProperties(new ItemStack(item), world.player);
    }
}
