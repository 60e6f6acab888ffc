package net.lorririx.stormsfarming;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Launcher;

/**
 * The host's part in the tests: the mod loaded by the launcher, a server level and a player in it.
 */
public class TestWorld {
    public final ServerLevel level;
    public final ServerPlayer player;

    public TestWorld() {
        Launcher.load();
        level = new ServerLevel();
        player = new ServerPlayer(level);
    }

    public BlockPos place(BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), 3);
        return pos;
    }

    /** The player right-clicks the face of the block at pos, holding the stack in the main hand. */
    public InteractionResult click(BlockPos pos, Direction face, ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return player.gameMode.useItemOn(player, level, held, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    public List<ItemStack> drops() {
        return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
    }
}
