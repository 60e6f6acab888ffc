// Stand-in for the game (Minecraft): counts the players who have a container open, and rechecks them while it is open.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ContainerOpenersCounter {
    private int openCount;

    protected void m_142292_(Level level, BlockPos pos, BlockState state) {
    }

    protected void m_142289_(Level level, BlockPos pos, BlockState state) {
    }

    protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount) {
    }

    protected boolean m_142718_(Player player) {
        return false;
    }

    public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
        int old = openCount++;
        // No container-open game event is sent here, unlike the game.
        if (old == 0) {
            m_142292_(level, pos, state);
            level.scheduleTick(pos, state.getBlock(), 5);
        }
        m_142148_(level, pos, state, old, openCount);
    }

    public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
        int old = openCount--;
        if (openCount == 0) {
            // No container-close game event is sent here, unlike the game.
            m_142289_(level, pos, state);
        }
        m_142148_(level, pos, state, old, openCount);
    }

    /** Counts again the players whose open menu is over this container; while any is, rechecks in 5 ticks. */
    public void m_155476_(Level level, BlockPos pos, BlockState state) {
        // Counts every player in the level; the game counts only players near the container.
        int count = (int) level.players().stream().filter(this::m_142718_).count();
        int old = openCount;
        if (old != count) {
            if (count != 0 && old == 0) {
                m_142292_(level, pos, state);
            } else if (count == 0) {
                m_142289_(level, pos, state);
            }
            openCount = count;
        }
        m_142148_(level, pos, state, old, count);
        if (count > 0) {
            level.scheduleTick(pos, state.getBlock(), 5);
        }
    }
}
