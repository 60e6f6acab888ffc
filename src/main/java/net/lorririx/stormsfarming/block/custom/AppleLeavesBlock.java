package net.lorririx.stormsfarming.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeHooks;

/**
 * Leaves that ripen through AGE 0 to 7 and give one apple when used at MAX_AGE. Persistent leaves
 * never tick, never age and reject bone meal.
 */
public abstract class AppleLeavesBlock extends LeavesBlock implements BonemealableBlock {
    public static final int MAX_AGE = 7; // Fruiting stage
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, MAX_AGE);

    public AppleLeavesBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // ensure persistent default is false (tree will decay if no log nearby)
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(DISTANCE, 7)
                .setValue(PERSISTENT, false)
                .setValue(WATERLOGGED, false)
                .setValue(AGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // All four properties must be registered here. The constructor sets each of them on the
        // default state, and setValue on an unregistered property fails.
        pBuilder.add(DISTANCE, PERSISTENT, WATERLOGGED, AGE);
    }

    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    public int getMaxAge() {
        return MAX_AGE;
    }

    @Override
    public boolean isRandomlyTicking(BlockState pState) {
        // Tick for growth, and decay if distant; ripe leaves still tick so that they can decay
        return !pState.getValue(PERSISTENT);
    }

    @Override
    public void randomTick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Decay uses its own 6-block cube search for any log instead of the inherited DISTANCE
        // value.
        if (!pState.getValue(PERSISTENT) && !hasLogNearby(pLevel, pPos, 6)) {
            // Not persistent and no log nearby, so decay
            pLevel.removeBlock(pPos, false); // Remove block without spawning items
            return;
        }

        // Growth logic
        int age = pState.getValue(AGE);
        // Growth needs a raw light level of 9 or more. Each qualifying tick has a 1 in 3 chance,
        // which the Forge crop-grow event may override.
        if (pLevel.getRawBrightness(pPos, 0) >= 9 && age < MAX_AGE) {
            boolean shouldGrow = pRandom.nextInt(3) == 0;
            if (ForgeHooks.onCropsGrowPre(pLevel, pPos, pState, shouldGrow)) {
                // Flag 2 sends the new state to clients without neighbor updates.
                pLevel.setBlock(pPos, pState.setValue(AGE, age + 1), 2);
                ForgeHooks.onCropsGrowPost(pLevel, pPos, pState);
            }
        }
    }

    /**
     * Scans the whole cube of side 2*pDistance+1 and stops at the first log. For a distance of 6
     * that is 13x13x13 = 2197 positions at most.
     */
    private boolean hasLogNearby(LevelReader pLevel, BlockPos pPos, int pDistance) {
        // Use BlockTags.LOGS from Minecraft
        for (BlockPos blockpos : BlockPos.betweenClosed(pPos.offset(-pDistance, -pDistance, -pDistance),
                pPos.offset(pDistance, pDistance, pDistance))) {
            if (pLevel.getBlockState(blockpos).is(BlockTags.LOGS)) {
                return true;
            }
        }
        return false;
    }

    // BonemealableBlock methods
    @Override
    public boolean isValidBonemealTarget(LevelReader pLevel, BlockPos pPos, BlockState pState) {
        // Only allow Bone Meal growth if the block is NOT persistent and not at max age
        return !pState.getValue(PERSISTENT) && pState.getValue(AGE) < MAX_AGE;
    }

    @Override
    public boolean isBonemealSuccess(Level pLevel, RandomSource pRand, BlockPos pPos, BlockState pState) {
        // Only allow success if the block is NOT persistent and not at max age
        return !pState.getValue(PERSISTENT) && pState.getValue(AGE) < MAX_AGE;
    }

    @Override
    public void performBonemeal(ServerLevel pLevel, RandomSource pRand, BlockPos pPos, BlockState pState) {
        // Only perform growth if the block is NOT persistent and not at max age
        if (!pState.getValue(PERSISTENT) && pState.getValue(AGE) < MAX_AGE) {
            // Each use of bone meal advances one stage, and Math.min keeps AGE within 0 to 7.
            pLevel.setBlock(pPos, pState.setValue(AGE, Math.min(MAX_AGE, pState.getValue(AGE) + 1)), 2);
        }
    }

    @Override
    public InteractionResult useWithoutItem(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, BlockHitResult pHit) {
        // Picking only works when fully ripe; any other age falls through to normal leaf
        // interaction. The reset to 0 restarts ripening.
        if (pState.getValue(AGE) == MAX_AGE) {
            popResource(pLevel, pPos, new ItemStack(Items.APPLE, 1)); // Drop one apple
            pLevel.setBlock(pPos, pState.setValue(AGE, 0), 2); // Reset age
            // Pitch varies randomly between 0.8 and 1.2.
            pLevel.playSound(null, pPos, SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES, SoundSource.BLOCKS, 1.0F, 0.8F + pLevel.random.nextFloat() * 0.4F);
            return InteractionResult.SUCCESS;
        } else {
            return super.useWithoutItem(pState, pLevel, pPos, pPlayer, pHit);
        }
    }
}
