// Stand-in for Forge: opens a menu on the server and, as the client does, its client menu and screen.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    /**
     * The server menu becomes the player's containerMenu; the client menu is made by the menu type's factory from a
     * buffer holding the position, receives the server menu's data, and is shown in the screen registered for its type.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        player.openMenu(provider);
        AbstractContainerMenu menu = player.containerMenu;
        if (menu == null) {
            return;
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.writeBlockPos(pos);
        AbstractContainerMenu clientMenu = menu.getType().create(menu.containerId, player.getInventory(), buffer);
        menu.setClientMenu(clientMenu);
        menu.broadcastChanges();
        Minecraft.getInstance().setScreen(MenuScreens.create(clientMenu, player.getInventory(), provider.getDisplayName()));
    }
}
