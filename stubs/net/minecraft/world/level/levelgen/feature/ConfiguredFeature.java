// Stand-in for the game (Minecraft): a configured world-generation feature, known here by its key only.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {
}
