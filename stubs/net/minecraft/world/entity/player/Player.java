// Stand-in for the game (Minecraft): a player with an inventory, hands, abilities and an open menu.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public AbstractContainerMenu containerMenu;
    public AbstractContainerMenu f_36096_;
    public boolean spectator;
    private int containerCounter;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
        level.addPlayer(this);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public Abilities m_150110_() {
        return getAbilities();
    }

    public boolean isSpectator() {
        return spectator;
    }

    public boolean m_5833_() {
        return isSpectator();
    }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.items.set(inventory.selected, stack);
        } else {
            inventory.offhand.set(0, stack);
        }
    }

    /** Sets the open menu under both of its names. */
    public void setContainerMenu(AbstractContainerMenu menu) {
        this.containerMenu = menu;
        this.f_36096_ = menu;
    }

    public OptionalInt openMenu(MenuProvider provider) {
        closeContainer();
        // The id keeps counting up, without the game's wrap back to 1 after 100.
        AbstractContainerMenu menu = provider.createMenu(++containerCounter, inventory, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        setContainerMenu(menu);
        return OptionalInt.of(menu.containerId);
    }

    public void closeContainer() {
        if (containerMenu != null) {
            containerMenu.removed(this);
        }
        // Leaves no menu open, where the game falls back to the player's own inventory menu.
        setContainerMenu(null);
    }
}
