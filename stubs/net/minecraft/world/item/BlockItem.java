// Stand-in for the game (Minecraft): an item that places its block where the block can survive.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        Level level = placeContext.getLevel();
        BlockState state = placeContext.canPlace() ? block.getStateForPlacement(placeContext) : null;
        if (state == null || !state.canSurvive(level, placeContext.getClickedPos())) {
            return InteractionResult.FAIL;
        }
        if (!level.isClientSide) {
            // Plays no placement sound and makes no setPlacedBy call, both of which the game's
            // placement does.
            level.setBlock(placeContext.getClickedPos(), state, 11);
            Player player = placeContext.getPlayer();
            if (player == null || !player.getAbilities().f_35937_) {
                placeContext.getItemInHand().shrink(1);
            }
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
