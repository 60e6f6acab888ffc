// Stand-in for the game (Minecraft): a player's abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild: creative building, which uses no items. */
    public boolean f_35937_;
}
