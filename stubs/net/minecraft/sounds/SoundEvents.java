// Stand-in for the game (Minecraft): the sounds that the mod plays.
package net.minecraft.sounds;

/**
 * Holds only four of the game's sounds, named by the ids the game uses.
 */
public class SoundEvents {
    public static final SoundEvent BARREL_OPEN = new SoundEvent("block.barrel.open");
    public static final SoundEvent BARREL_CLOSE = new SoundEvent("block.barrel.close");
    public static final SoundEvent SWEET_BERRY_BUSH_PLACE = new SoundEvent("block.sweet_berry_bush.place");
    public static final SoundEvent SWEET_BERRY_BUSH_PICK_BERRIES = new SoundEvent("block.sweet_berry_bush.pick_berries");
    public static final SoundEvent f_11725_ = BARREL_OPEN;
    public static final SoundEvent f_11724_ = BARREL_CLOSE;
    public static final SoundEvent f_12456_ = SWEET_BERRY_BUSH_PLACE;
    public static final SoundEvent f_12457_ = SWEET_BERRY_BUSH_PICK_BERRIES;
}
