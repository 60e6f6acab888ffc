// Stand-in for the game (Minecraft): text that a tooltip shows.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
