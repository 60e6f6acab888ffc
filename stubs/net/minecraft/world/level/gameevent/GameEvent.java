// Stand-in for the game (Minecraft): game events, which a level records.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
    public static final GameEvent BLOCK_CHANGE = new GameEvent("block_change");
    public static final GameEvent f_157792_ = BLOCK_CHANGE;

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context of(Entity sourceEntity, BlockState affectedState) {
            return new Context(sourceEntity, affectedState);
        }

        public static Context of(BlockState affectedState) {
            return new Context(null, affectedState);
        }

        public static Context m_223719_(Entity sourceEntity, BlockState affectedState) {
            return of(sourceEntity, affectedState);
        }

        public static Context m_223722_(BlockState affectedState) {
            return of(affectedState);
        }
    }
}
