// Stand-in for the game (Minecraft): the game's own blocks that the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().replaceable()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of()));
    public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.of()));
    /**
     * A plain block in this stub, where Minecraft's grass block spreads and takes bone meal.
     */
    public static final Block GRASS_BLOCK = register("grass_block", new Block(BlockBehaviour.Properties.of()));
    public static final Block FARMLAND = register("farmland", new FarmBlock(BlockBehaviour.Properties.of().randomTicks()));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), block);
        return block;
    }
}
