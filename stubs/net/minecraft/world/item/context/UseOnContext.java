// Stand-in for the game (Minecraft): an item used on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hitResult;

    /**
     * The level and the held item are read from the player in this stub, so a null player throws,
     * unlike Minecraft, which stores both and allows a null player.
     */
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this.player = player;
        this.hand = hand;
        this.hitResult = hitResult;
    }

    protected UseOnContext(UseOnContext context) {
        this(context.player, context.hand, context.hitResult);
    }

    public BlockPos getClickedPos() {
        return hitResult.getBlockPos();
    }

    public BlockPos m_8083_() {
        return getClickedPos();
    }

    public Direction getClickedFace() {
        return hitResult.getDirection();
    }

    public Direction m_43719_() {
        return getClickedFace();
    }

    public Level getLevel() {
        return player.level();
    }

    public Level m_43725_() {
        return getLevel();
    }

    public Player getPlayer() {
        return player;
    }

    public Player m_43723_() {
        return getPlayer();
    }

    public ItemStack getItemInHand() {
        return player.getItemInHand(hand);
    }

    public ItemStack m_43722_() {
        return getItemInHand();
    }

    public Direction getHorizontalDirection() {
        return player.getDirection();
    }
}
