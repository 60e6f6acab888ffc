// Stand-in for the game (Minecraft): a tooltip element that is not text.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
