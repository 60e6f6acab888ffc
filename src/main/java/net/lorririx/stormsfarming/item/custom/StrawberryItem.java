/*
 * Plants a strawberry bush from this item, in the block beside the clicked one, when that spot is
 * free and suitable. The bush is placed, a sound plays and an item is used up only where
 * world.m_5776_() is false. SUCCESS or FAIL is still returned on both sides.
 */
package net.lorririx.stormsfarming.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.lorririx.stormsfarming.block.ModBlocks;

public class StrawberryItem extends Item {
    public StrawberryItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level world = pContext.m_43725_();
        // Offsetting by pContext.m_43719_() targets the neighbouring block, not the clicked one
        // itself.
        BlockPos blockpos = pContext.m_8083_().m_121945_(pContext.m_43719_());
        BlockState strawBush = ModBlocks.STRAWBERRY_BUSH.get().m_49966_();
        //Will see if any air or plants are in the way and then if the bush can survive in the position.
        if(world.m_8055_(blockpos).m_247087_() && strawBush.m_60710_(world, blockpos)) {
            if (!world.m_5776_()) {
                world.m_7731_(blockpos, strawBush, 3);
                world.m_5594_(null, blockpos, SoundEvents.f_12456_, SoundSource.BLOCKS, 1f, 1f);
                // An item is taken from the stack unless the player's f_35937_ flag is true.
                if(!pContext.m_43723_().m_150110_().f_35937_)
                    pContext.m_43722_().m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }
        // FAIL covers both failed checks: something in the way, or the bush cannot stay at that
        // position.
        return InteractionResult.FAIL;
    }
}
