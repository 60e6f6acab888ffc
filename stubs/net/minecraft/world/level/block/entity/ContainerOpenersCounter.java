// Stand-in for the game (Minecraft): counts the players who have a container open, and rechecks them while it is open.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ContainerOpenersCounter {
    private int openCount;

    protected void onOpen(Level level, BlockPos pos, BlockState state) {
        m_142292_(level, pos, state);
    }

    protected void m_142292_(Level level, BlockPos pos, BlockState state) {
    }

    protected void onClose(Level level, BlockPos pos, BlockState state) {
        m_142289_(level, pos, state);
    }

    protected void m_142289_(Level level, BlockPos pos, BlockState state) {
    }

    protected void openerCountChanged(Level level, BlockPos pos, BlockState state, int oldCount, int newCount) {
        m_142148_(level, pos, state, oldCount, newCount);
    }

    protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount) {
    }

    protected boolean isOwnContainer(Player player) {
        return m_142718_(player);
    }

    protected boolean m_142718_(Player player) {
        return false;
    }

    public void incrementOpeners(Player player, Level level, BlockPos pos, BlockState state) {
        int old = openCount++;
        if (old == 0) {
            onOpen(level, pos, state);
            level.scheduleTick(pos, state.getBlock(), 5);
        }
        openerCountChanged(level, pos, state, old, openCount);
    }

    public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
        incrementOpeners(player, level, pos, state);
    }

    public void decrementOpeners(Player player, Level level, BlockPos pos, BlockState state) {
        int old = openCount--;
        if (openCount == 0) {
            onClose(level, pos, state);
        }
        openerCountChanged(level, pos, state, old, openCount);
    }

    public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
        decrementOpeners(player, level, pos, state);
    }

    /** Counts again the players whose open menu is over this container; while any is, rechecks in 5 ticks. */
    public void recheckOpeners(Level level, BlockPos pos, BlockState state) {
        int count = (int) level.players().stream().filter(this::isOwnContainer).count();
        int old = openCount;
        if (old != count) {
            if (count != 0 && old == 0) {
                onOpen(level, pos, state);
            } else if (count == 0) {
                onClose(level, pos, state);
            }
            openCount = count;
        }
        openerCountChanged(level, pos, state, old, count);
        if (count > 0) {
            level.scheduleTick(pos, state.getBlock(), 5);
        }
    }

    public void m_155476_(Level level, BlockPos pos, BlockState state) {
        recheckOpeners(level, pos, state);
    }
}
