// Stand-in for the game (Minecraft): a text component.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    Style getStyle();

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent m_237115_(String key) {
        return translatable(key);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, false);
    }
}
