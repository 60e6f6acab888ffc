// Stand-in for the game (Minecraft): a block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
    }

    public BlockPos relative(Direction direction) {
        Vec3i normal = direction.getNormal();
        return offset(normal.getX(), normal.getY(), normal.getZ());
    }

    public BlockPos m_121945_(Direction direction) {
        return relative(direction);
    }

    public BlockPos above() {
        return offset(0, 1, 0);
    }

    public BlockPos m_7494_() {
        return above();
    }

    public BlockPos below() {
        return offset(0, -1, 0);
    }

    /**
     * Unlike the game, which takes the smaller and larger corner on each axis, this yields nothing
     * when from exceeds to on any axis, and builds a new position each step with z varying
     * fastest.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = from.getX(); x <= to.getX(); x++) {
            for (int y = from.getY(); y <= to.getY(); y++) {
                for (int z = from.getZ(); z <= to.getZ(); z++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }
}
