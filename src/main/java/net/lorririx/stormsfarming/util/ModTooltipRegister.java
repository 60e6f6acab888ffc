/*
 * Lists the items that get a shift-to-show tooltip, pairing each with its translation key in
 * ModTooltips. It calls get on registry holders, so init must run after blocks and items are
 * registered.
 */
package net.lorririx.stormsfarming.util;

import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.item.ModItems;

public class ModTooltipRegister {
    public static void init() {
        ModTooltips.registerTooltip(ModBlocks.CHEESE_BARREL.get().asItem(), "tooltip.cheese_barrel");
        ModTooltips.registerTooltip(ModBlocks.FERTILIZED_FARMLAND.get().asItem(),
                "tooltip.fertilized_farmland");
        ModTooltips.registerTooltip(ModItems.FERTILIZER.get(), "tooltip.fertilizer");
        // Add more tooltip registrations here as you add more blocks/items
    }
}
