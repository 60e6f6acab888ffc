/*
 * Draws the juicer menu's screen. It paints a fixed 175 by 203 background centred in the window
 * and hides the title labels by moving them far away. While the menu reports crafting, it adds a
 * progress arrow cut from the same texture.
 */
package net.lorririx.stormsfarming.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class JuicerScreen extends AbstractContainerScreen<JuicerMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormsfarming","textures/gui/juicer.png");
    public JuicerScreen(JuicerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        //175 by 203 is based on the png im using for the juicer screen
        this.f_97726_ = 175;
        this.f_97727_ = 203;

    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        //Moves text off screen
        this.f_97731_ = 10000;
        // 10000 lies far outside the 175 by 203 panel, so neither label is ever drawn over the
        // texture.
        this.f_97729_ = 10000;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // For example, a 427-wide window gives x = (427 - 175) / 2 = 126 with integer division.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
        renderProgressArrow(guiGraphics, x, y);
    }


    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        if(f_97732_.isCrafting()) {
            // The arrow is cut from column 176, just right of the 175-wide background, and is 11
            // pixels wide. getScaledProgress() sets its height, so it grows downward from y + 82
            // as progress rises.
            guiGraphics.m_280218_(TEXTURE, x + 99, y + 82, 176, 0, 11, f_97732_.getScaledProgress());
        }
    }
    @Override//Renders the screen
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        m_280273_(guiGraphics);
        // m_280273_ runs before the parent render, and m_280072_ runs after it, so each layer is
        // drawn over the previous one.
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
