/*
 * Draws the pizza furnace's screen on the client from one texture. The background is drawn at
 * leftPos and topPos using the screen's imageWidth and imageHeight. While the menu reports
 * crafting, a progress arrow is drawn over it, its width taken from the menu's synced data. After
 * the normal rendering, render adds the tooltip for the hovered slot.
 */
package net.lorririx.stormsfarming.screen.custom;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PizzaFurnaceScreen extends AbstractContainerScreen<PizzaFurnaceMenu> {
    private static final ResourceLocation GUI_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("stormsfarming", "textures/gui/pizza_furnace/pizza_furnace_gui.png");

    public PizzaFurnaceScreen(PizzaFurnaceMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // The background comes from the top-left corner (0, 0) of the texture.
        guiGraphics.blit(GUI_TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
        if (menu.isCrafting()) {
            // The arrow comes from texture column 176, right of the background, and fills the 24 x 16 area at
            // (101, 33) that JEI makes clickable.
            guiGraphics.blit(GUI_TEXTURE, leftPos + 101, topPos + 33, 176, 0, menu.getScaledArrowProgress(), 16);
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        super.render(guiGraphics, mouseX, mouseY, delta);
        // The tooltip is drawn after super.render so that it appears above the slots and their
        // items.
        renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
