/*
 * Creating these ResourceKeys registers nothing. Each key only names an entry in the configured
 * feature registry, and the game fills that entry from data pack JSON whose file path under
 * worldgen/configured_feature must match the key's name in the stormsfarming namespace.
 */
package net.lorririx.stormsfarming.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Keys of the trees that the saplings grow; each one's data is a configured feature JSON.
 */
public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> APPLE_KEY = registerKey("apple_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PEAR_KEY = registerKey("pear_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> KIWI_KEY = registerKey("kiwi_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ORANGE_KEY = registerKey("orange_tree");

    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        // The given name becomes the location's path. Calling this twice with the same name gives
        // equal keys rather than an error.
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("stormsfarming", name));
    }
}
