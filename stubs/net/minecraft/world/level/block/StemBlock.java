// Stand-in for the game (Minecraft): a melon or pumpkin stem (only its kind is asked here).
package net.minecraft.world.level.block;

public class StemBlock extends BushBlock {
    public StemBlock(Properties properties) {
        super(properties);
    }
}
