/*
 * Leaves for fruit trees that also ripen fruit through an age value from 0 to MAX_AGE. Random
 * ticks, bone meal and player use all read and write that same AGE property. A ripe block drops
 * its fruit item when used and goes back to age 0. Leaves that meet the parent's m_221385_ test
 * are dropped and removed instead of growing. The block is also flammable.
 */
package net.lorririx.stormsfarming.block.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeHooks;

public class FruitTreeLeavesBlock extends LeavesBlock implements BonemealableBlock {
    public FruitTreeLeavesBlock(BlockBehaviour.Properties pProperties, Supplier<Item> fruit) {
        super(pProperties);
        this.fruit = fruit;
        // The default state sets the inherited leaf properties to 7, false and false, and AGE to
        // 0. All four must be registered in m_7926_, or setting them here would fail.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54418_, 7).m_61124_(f_54419_, false).m_61124_(f_221367_, false).m_61124_(AGE, 0));
    }

    public static final int MAX_AGE = 7;
    public static final IntegerProperty AGE = BlockStateProperties.f_61409_;
    private final Supplier<Item> fruit;

    @Override
    public boolean m_6724_(BlockState pState) {
        // Returns true whenever the parent does, and also for any unripe state. A ripe block falls
        // back to the parent's answer alone.
        return super.m_6724_(pState) || pState.m_61143_(AGE) != MAX_AGE;
    }

    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // A block that meets the parent's m_221385_ test has its drops spawned and is removed, so
        // it never grows fruit.
        if (this.m_221385_(pState)) {
            m_49950_(pState, pLevel, pPos);
            pLevel.m_7471_(pPos, false);
        } else if (pLevel.m_45524_(pPos, 0) >= 9) {
            int age = pState.m_61143_(AGE);
            // The checks run in order: the age cap, then a 1 in 5 roll, then Forge's pre-growth
            // hook. The hook is only consulted after the roll succeeds, and it is given true as
            // its default.
            if (age < MAX_AGE && pRandom.m_188503_(5) == 0 && ForgeHooks.onCropsGrowPre(pLevel, pPos, pState, true)) {
                pLevel.m_7731_(pPos, pState.m_61124_(AGE, age + 1), 2);
                // The post-growth hook receives the state from before the change.
                ForgeHooks.onCropsGrowPost(pLevel, pPos, pState);
            }
        }
    }

    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // At age 0 one bone meal attempt in five fails. At any other age the attempt goes ahead.
        if (pState.m_61143_(AGE) == 0 && pRandom.m_188503_(5) == 0) {
            return false;
        }

        return true;
    }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // At age 0 a second, separate 1 in 5 roll is made here, so a fresh tree can skip growth
        // even after m_214167_ allowed it.
        if (pState.m_61143_(AGE) == 0 && pRandom.m_188503_(5) == 0) {
            return;
        }

        // Advances the age by one, capped at MAX_AGE. For example, age 6 becomes min(7, 7) = 7.
        pLevel.m_7731_(pPos, pState.m_61124_(AGE, Math.min(MAX_AGE, pState.m_61143_(AGE) + 1)), 2);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_54418_, f_54419_, f_221367_, FruitTreeLeavesBlock.AGE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return super.m_5573_(pContext);
    }
    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        // Only unripe leaves accept bone meal, because a ripe block has nothing left to grow.
        return pState.m_61143_(AGE) != MAX_AGE;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // The flammability value here and the spread value below apply to every state, ripe or
        // not.
        return 60;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 30;
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer,
            InteractionHand pHand, BlockHitResult pHit) {
        int age = pState.m_61143_(AGE);
        boolean isRipe = age == MAX_AGE;
        // If the fruit is unripe and the hand holds the listed item, the method returns PASS
        // without harvesting and without calling the parent.
        if (!isRipe && pPlayer.m_21120_(pHand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else if (isRipe) {
            // The fruit is popped out of the bottom face, one item per harvest.
            m_152435_(pLevel, pPos, Direction.DOWN, new ItemStack(fruit.get()));
            // The pitch varies randomly between 0.8 and 1.2.
            pLevel.m_5594_(null, pPos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + pLevel.f_46441_.m_188501_() * 0.4F);

            // Harvesting resets the fruit to age 0, so it has to ripen through all seven steps
            // again.
            BlockState blockstate = pState.m_61124_(AGE, 0);

            pLevel.m_7731_(pPos, blockstate, 2);
            pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223719_(pPlayer, blockstate));

        
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }

        // Unripe leaves used with any other item get the parent's handling.
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }
}
