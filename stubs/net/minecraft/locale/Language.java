// Stand-in for the game (Minecraft): the loaded language file.
package net.minecraft.locale;

import java.util.Map;

public class Language {
    /**
     * Starts empty, unlike the game's English default, so every key renders as itself.
     */
    private static Language instance = new Language(Map.of());
    private final Map<String, String> translations;

    public Language(Map<String, String> translations) {
        this.translations = translations;
    }

    public static Language getInstance() {
        return instance;
    }

    public static void inject(Language language) {
        instance = language;
    }

    public String getOrDefault(String key) {
        return translations.getOrDefault(key, key);
    }

    public int size() {
        return translations.size();
    }
}
