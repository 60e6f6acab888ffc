// Stand-in for the game (Minecraft): a block's shape, a union of boxes.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = boxes;
    }

    public List<AABB> toAabbs() {
        return boxes;
    }

    public AABB bounds() {
        // An empty shape gives an all-zero box here; the game throws
        // UnsupportedOperationException.
        return new AABB(boxes.stream().mapToDouble(AABB::minX).min().orElse(0), boxes.stream().mapToDouble(AABB::minY).min().orElse(0),
                boxes.stream().mapToDouble(AABB::minZ).min().orElse(0), boxes.stream().mapToDouble(AABB::maxX).max().orElse(0),
                boxes.stream().mapToDouble(AABB::maxY).max().orElse(0), boxes.stream().mapToDouble(AABB::maxZ).max().orElse(0));
    }
}
