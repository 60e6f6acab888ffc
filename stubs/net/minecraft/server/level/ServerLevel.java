// Stand-in for the game (Minecraft): a server level, holding the recipes loaded from the data.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.Launcher;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false, Launcher.serverRecipes);
    }
}
