/*
 * Turns leaves into a fruiting block: each leaf carries an age from 0 to 7 that rises on random
 * ticks or with bonemeal, and right-clicking a ripe leaf gives one pear and resets it to 0. Decay
 * works differently from vanilla: on each random tick a non-persistent leaf with no log within six
 * blocks is removed, found by scanning a cube around it. Persistent leaves neither tick nor accept
 * bonemeal, but a ripe one can still be picked.
 */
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeHooks;
import net.lorririx.stormsfarming.item.ModItems;

public abstract class PearLeavesBlock extends LeavesBlock implements BonemealableBlock {

    public static final int MAX_AGE = 7;
    /**
     * AGE is static, so it already exists when the superclass constructor calls
     * createBlockStateDefinition and adds it.
     */
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, MAX_AGE);

    public PearLeavesBlock(Properties pProperties) {
        super(pProperties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(DISTANCE, 7).setValue(PERSISTENT, false).setValue(WATERLOGGED, false)
                .setValue(AGE, 0));
    }

    /**
     * Builds the whole property set without calling super, so DISTANCE, PERSISTENT and WATERLOGGED
     * must stay listed here. Dropping any of them would make the setValue calls in the constructor
     * throw.
     */
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(DISTANCE, PERSISTENT, WATERLOGGED, AGE);
    }

    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    public int getMaxAge() {
        return MAX_AGE;
    }
    @SuppressWarnings("deprecation")
    @Override
    public boolean isRandomlyTicking(BlockState pState) {
        // Persistent leaves never tick; ripe ones still do, so the log check and decay in
        // randomTick run at every age.
        return !pState.getValue(PERSISTENT);
    }

    public void randomTick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // This check takes the place of the DISTANCE-based decay, because this method never reads
        // DISTANCE. removeBlock removes the leaf without dropping anything.
        if (!pState.getValue(PERSISTENT) && !this.hasLogNearby(pLevel, pPos, 6)) {
            pLevel.removeBlock(pPos, false);
        } else {
            int age = pState.getValue(AGE);

            // Growth needs a raw light level of at least 9 at the leaf and an unripe age. The
            // Forge hook defaults to a 1-in-3 chance but lets event listeners force or deny the
            // step. Flag 2 sends the change to clients without updating neighbours.
            if (pLevel.getRawBrightness(pPos, 0) >= 9 && age < MAX_AGE && ForgeHooks.onCropsGrowPre(pLevel, pPos, pState, pRandom.nextInt(3) == 0)) {
                pLevel.setBlock(pPos, pState.setValue(AGE, age + 1), 2);
                ForgeHooks.onCropsGrowPost(pLevel, pPos, pState);
            }
        }
    }

    private boolean hasLogNearby(LevelReader pLevel, BlockPos pPos, int distance) {
        // Offsets from -6 to +6 give a 13×13×13 cube, which is up to 2197 block reads when no log
        // is present. The loop returns at the first log it finds.
        for (BlockPos blockpos : BlockPos.betweenClosed(pPos.offset(-distance, -distance, -distance),
                pPos.offset(distance, distance, distance))) {
            if (pLevel.getBlockState(blockpos).is(BlockTags.LOGS)) {
                return true;
            }
        }

        return false;
    }

    // --- Bonemeal support ---
    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return !state.getValue(PERSISTENT) && state.getValue(AGE) < MAX_AGE;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return !state.getValue(PERSISTENT) && state.getValue(AGE) < MAX_AGE;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        if (!state.getValue(PERSISTENT) && state.getValue(AGE) < MAX_AGE) {
            // Adds one stage per application. The guard above leaves persistent or already ripe
            // leaves unchanged even if this method is reached.
            int newAge = Math.min(MAX_AGE, state.getValue(AGE) + 1);
            level.setBlock(pos, state.setValue(AGE, newAge), 2);
        }
    }

    // --- Right-click to harvest ---
    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Only a fully ripe leaf is picked, and any other age falls through to the default
        // behaviour. The sound's pitch is random, between 0.8 and 1.2.
        if (state.getValue(AGE) == MAX_AGE) {
            // Drop pear
            popResource(level, pos, new ItemStack(ModItems.PEAR.get(), 1));
            // Reset age
            level.setBlock(pos, state.setValue(AGE, 0), 2);
            // Sound
            level.playSound(null, pos, SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES, SoundSource.BLOCKS, 1.0F, 0.8F + level.random.nextFloat() * 0.4F);
            return InteractionResult.SUCCESS;
        }
        return super.useWithoutItem(state, level, pos, player, hit);
    }
}
