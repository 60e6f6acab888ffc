// Stand-in for the game (Minecraft): a tag key; the launcher binds each tag's contents from the data.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> BOUND = new HashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry.location(), location);
    }

    public static void bind(TagKey<?> tag, Set<ResourceLocation> ids) {
        BOUND.put(tag, ids);
    }

    public boolean contains(ResourceLocation id) {
        return BOUND.getOrDefault(this, Set.of()).contains(id);
    }
}
