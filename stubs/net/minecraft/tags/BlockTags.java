// Stand-in for the game (Minecraft): block tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Holds only the logs tag of the game's block tags.
 */
public class BlockTags {
    public static final TagKey<Block> LOGS = create(ResourceLocation.fromNamespaceAndPath("minecraft", "logs"));

    public static TagKey<Block> create(ResourceLocation location) {
        return TagKey.create(Registries.BLOCK, location);
    }
}
