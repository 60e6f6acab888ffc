// Stand-in for the game (Minecraft): integers that a menu sends to the client (progress bars).
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);

    void set(int index, int value);

    int getCount();
}
