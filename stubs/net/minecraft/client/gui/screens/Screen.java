// Stand-in for the game (Minecraft): a screen; init and render reach the older names. Shift is a flag that a caller sets.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    /** Whether shift is held. */
    public static boolean shiftDown;
    protected final Component title;
    protected Minecraft minecraft;
    public int width;
    public int height;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
        this.title = title;
    }

    public static boolean hasShiftDown() {
        return shiftDown;
    }

    public Component getTitle() {
        return title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.f_96543_ = width;
        this.height = height;
        this.f_96544_ = height;
        init();
    }

    protected void init() {
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics graphics) {
    }
}
