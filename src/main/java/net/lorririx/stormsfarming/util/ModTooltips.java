/*
 * Client-only tooltip hook: items are mapped to translation keys beforehand, and when a tooltip is
 * gathered for a mapped item one gray line is appended after the lines already there, the
 * description while Shift is held and a hold-shift hint otherwise. Unmapped items are left
 * untouched.
 */
package net.lorririx.stormsfarming.util;

import com.mojang.datafixers.util.Either;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "stormsfarming", value = Dist.CLIENT)
public class ModTooltips {
    /**
     * One key per item; registering the same item again replaces its key.
     */
    private static final Map<Item, String> TOOLTIP_MAP = new HashMap<>();

    public static void registerTooltip(Item item, String translationKey) {
        TOOLTIP_MAP.put(item, translationKey);
    }

    @SubscribeEvent
    public static void onTooltipRender(RenderTooltipEvent.GatherComponents event) {
        ItemStack stack = event.getItemStack();
        String key = TOOLTIP_MAP.get(stack.getItem());
        if (key != null) {
            List<Either<FormattedText, TooltipComponent>> tooltip = event.getTooltipElements();
            Style grayStyle = Style.EMPTY.withColor(TextColor.fromRgb(0x545454));
            // Checked each time the tooltip is gathered, so the line switches as soon as Shift is
            // pressed or released.
            if (Screen.hasShiftDown()) {
                tooltip.add(Either.left(Component.translatable(key).setStyle(grayStyle)));
            } else {
                tooltip.add(Either.left(Component.translatable("tooltip.hold_shift").setStyle(grayStyle)));
            }
        }
    }
}
