// Stand-in for the game (Minecraft): JSON member access that fails on a missing member.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String name) {
        return member(json, name).getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String name) {
        return member(json, name).getAsJsonArray();
    }

    public static String getAsString(JsonObject json, String name) {
        return member(json, name).getAsString();
    }

    public static int getAsInt(JsonObject json, String name, int fallback) {
        return json.has(name) ? json.get(name).getAsInt() : fallback;
    }

    private static JsonElement member(JsonObject json, String name) {
        if (!json.has(name)) {
            // The game throws JsonSyntaxException here, and also for a member of the wrong kind.
            throw new IllegalArgumentException("Missing " + name + ", expected to find a member in " + json);
        }
        return json.get(name);
    }
}
