// Stand-in for the game (Minecraft): farmland (its moisture is not rebuilt).
package net.minecraft.world.level.block;

public class FarmBlock extends Block {
    public FarmBlock(Properties properties) {
        super(properties);
    }
}
