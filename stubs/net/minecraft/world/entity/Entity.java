// Stand-in for the game (Minecraft): an entity, with no AI: its type, place, facing and the slowing of a block it is in.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO;
    private float yRot;
    private boolean shiftKeyDown;
    /** What the last block that the entity was stuck in multiplies its motion by. */
    public Vec3 stuckSpeedMultiplier = Vec3.ZERO;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public EntityType<?> m_6095_() {
        return getType();
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
    }

    /**
     * Stores any value, where the game ignores a yaw that is not finite.
     */
    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public Direction getDirection() {
        return Direction.fromYRot(yRot);
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /**
     * Only records the multiplier, where the game's method also resets the fall distance.
     */
    public void makeStuckInBlock(BlockState state, Vec3 motionMultiplier) {
        this.stuckSpeedMultiplier = motionMultiplier;
    }

    public void m_7601_(BlockState state, Vec3 motionMultiplier) {
        makeStuckInBlock(state, motionMultiplier);
    }
}
