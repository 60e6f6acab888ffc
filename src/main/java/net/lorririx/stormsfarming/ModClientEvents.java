/*
 * Registers client-side color handlers for the fruit leaves and berry bushes. Pear leaves always
 * get the fixed birch foliage color. The others take the biome foliage color, sampled at the
 * player's position for items and at the block's own position for placed blocks.
 */
package net.lorririx.stormsfarming;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.level.FoliageColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lorririx.stormsfarming.block.ModBlocks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {

    /**
     * Adds this class's static handlers to the Forge game event bus, which is a different bus from
     * the mod bus named in the annotation above.
     */
    public static void register() {
        MinecraftForge.EVENT_BUS.register(ModClientEvents.class);
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // Only the apple and pear leaf items listed after the lambda use this handler.
        event.getItemColors().register((stack, tintIndex) -> {
            // Apply tint only to layer 0
            if (tintIndex == 0) {
                // Pear leaves always use the birch foliage color
                if (stack.getItem() == ModBlocks.PEAR_LEAVES.get().asItem()) {
                    return FoliageColor.getBirchColor();
                }
                // Items have no position of their own, so the biome color is sampled around the
                // client player.
                return BiomeColors.getAverageFoliageColor(Minecraft.getInstance().level, Minecraft.getInstance().player.blockPosition());
            }
            // -1 leaves other tint layers drawn with their texture colors unchanged.
            return -1; // no tint
        }, ModBlocks.APPLE_LEAVES.get().asItem(), ModBlocks.PEAR_LEAVES.get().asItem());
    }

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // Any listed block other than pear leaves gets biome foliage, so all four berry bushes are
        // tinted like apple leaves.
        event.register((state, level, pos, tintIndex) -> {
            // Return fallback color if level or pos is null (e.g., inventory rendering)
            if (level == null || pos == null) {
                return 0xFFFFFF; // no tint
            }

            // Use birch color for pear leaves
            return state.is(ModBlocks.PEAR_LEAVES.get())
                    ? FoliageColor.getBirchColor()
                    : BiomeColors.getAverageFoliageColor(level, pos);
        }, ModBlocks.APPLE_LEAVES.get(), ModBlocks.PEAR_LEAVES.get(), ModBlocks.STRAWBERRY_BUSH.get(), ModBlocks.BLUEBERRY_BUSH.get(), ModBlocks.BLACKBERRY_BUSH.get(), ModBlocks.CRANBERRY_BUSH.get());
    }
}
