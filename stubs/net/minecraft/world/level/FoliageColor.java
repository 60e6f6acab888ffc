// Stand-in for the game (Minecraft): fixed foliage colours.
package net.minecraft.world.level;

public class FoliageColor {
    public static int getBirchColor() {
        return 0x80A755;
    }

    public static int getDefaultColor() {
        return 0x48B518;
    }
}
