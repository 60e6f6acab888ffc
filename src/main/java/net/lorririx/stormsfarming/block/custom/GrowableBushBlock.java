/*
 * An abstract bush that grows through ages 0 to MAX_AGE and gives its output item when harvested
 * at maturity. Random ticks, bone meal and player use all move the same AGE property. Subclasses
 * supply only the shape. A harvest drops one output item and sets the bush back to age 1 rather
 * than 0.
 */
package net.lorririx.stormsfarming.block.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

public abstract class GrowableBushBlock extends BushBlock implements BonemealableBlock {


    public GrowableBushBlock(BlockBehaviour.Properties properties, Supplier<Item> output) {
        super(properties);
        // New bushes start at age 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
        // The output supplier is only resolved through get() when an item is needed, never in the
        // constructor.
        this.output = output;
    }

    /**
     * The growth, bone meal and harvest checks below all treat this value as the final stage.
     */
    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    private final Supplier<Item> output;

    public abstract VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext);

    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        // Bone meal is accepted only below MAX_AGE. This is the same test as canGrow.
        return pState.m_61143_(AGE) < MAX_AGE;
    }

    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Every bone meal use that passes m_7370_ takes effect, with no random failure.
        return true;
    }

    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Adds one stage, capped at MAX_AGE. For example, age 2 becomes 3, and age 3 stays at 3.
        pLevel.m_7731_(pPos, pState.m_61124_(AGE, Math.min(MAX_AGE, pState.m_61143_(AGE) + 1)), 2);
    }

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        // Returns a new stack with one output item. The supplier is read at call time.
        return new ItemStack(this.output.get());
    }

    public boolean canGrow(BlockState state) {
        return state.m_61143_(AGE) < MAX_AGE;
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        int age = pState.m_61143_(AGE);
        // Using >= means any value at or above MAX_AGE stops growth.
        boolean isMature = age >= MAX_AGE;

        // Light is read at pPos.m_7494_(), not at the bush itself. The 1 in 5 roll is passed to
        // Forge as the default answer rather than checked first, so the hook is asked on every
        // eligible tick and decides the result.
        if (!isMature && pLevel.m_45524_(pPos.m_7494_(), 0) >= 9 
        && ForgeHooks.onCropsGrowPre(
            pLevel,
            pPos,
            pState,
            pRandom.m_188503_(5) == 0)) {
            
            BlockState newState = pState.m_61124_(AGE, age + 1);
            pLevel.m_7731_(pPos, newState, 2);
            // A game event is sent with the new state.
            pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223722_(newState));
            // The post-growth hook receives the state from before the change.
            ForgeHooks.onCropsGrowPost(pLevel, pPos, pState);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer,
            InteractionHand pHand, BlockHitResult pHit) {
        int age = pState.m_61143_(AGE);
        boolean isMature = age == MAX_AGE;
        // An immature bush used while holding the listed item returns PASS and does not harvest.
        if (!isMature && pPlayer.m_21120_(pHand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else if (isMature) {
            // One output item is dropped at the bush's position.
            m_49840_(pLevel, pPos, new ItemStack(this.output.get()));
            pLevel.m_5594_(null, pPos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + pLevel.f_46441_.m_188501_() * 0.4F);
            // Going back to age 1 means two more growth steps before the next harvest. For
            // example, age 3 drops an item and becomes age 1.
            BlockState blockstate = pState.m_61124_(AGE, 1);
            pLevel.m_7731_(pPos, blockstate, 2);
            pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223719_(pPlayer, blockstate));
            // The result depends on whether the level is client-side.
            return InteractionResult.m_19078_(pLevel.m_5776_());
        } else {
            return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
        }
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }
}
