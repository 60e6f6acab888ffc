// Stand-in for the game (Minecraft): a screen over a menu; init reads the size under whichever name the screen set.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected final T f_97732_;
    protected int imageWidth = 176, f_97726_ = 176, imageHeight = 166, f_97727_ = 166;
    protected int f_97729_ = 6, f_97731_ = 72;
    protected int leftPos, topPos;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
        this.f_97732_ = menu;
    }

    public T getMenu() {
        return menu;
    }

    /** The game's init: the image, in the size that the screen set under either name, centred in the window. */
    @Override
    protected void m_7856_() {
        imageWidth = f_97726_ = imageWidth != 176 ? imageWidth : f_97726_;
        imageHeight = f_97727_ = imageHeight != 166 ? imageHeight : f_97727_;
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    /** The game's render: the background (labels, slots and items are not rebuilt). */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBg(graphics, partialTick, mouseX, mouseY);
    }

    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
    }

    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
    }

    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        m_280072_(graphics, mouseX, mouseY);
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
    }
}
