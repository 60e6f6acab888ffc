/*
 * Tests the crop blocks and their seeds: planting only on farmland, growing to each crop's own
 * maximum age in light, not growing in darkness, the pick-block item, fertilized farmland and the
 * growth hook. randomTicks and age are static so FruitPlantTest can reuse them. CROPS is matched
 * by index with the seed and maximum-age lists, so all three must keep the same order.
 */
package net.lorririx.stormsfarming.plants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.TestWorld;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.block.custom.IFertilizableCrop;
import net.lorririx.stormsfarming.item.ModItems;

class CropTest {
    private final TestWorld w = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    /**
     * Order matters: the tests pair each entry by index with a seed item and a maximum age.
     */
    private static final List<RegistryObject<Block>> CROPS = List.of(ModBlocks.TOMATO_CROP, ModBlocks.CABBAGE_CROP,
            ModBlocks.CORN_CROP, ModBlocks.RYE_CROP, ModBlocks.BARLEY_CROP, ModBlocks.OAT_CROP);

    /** As the host does: n random ticks, each given only while the block ticks randomly. */
    static void randomTicks(TestWorld w, BlockPos pos, int n) {
        for (int i = 0; i < n; i++) {
            // The state is read again on every pass because a tick can change the age or make the
            // block stop ticking randomly.
            BlockState state = w.level.getBlockState(pos);
            if (state.isRandomlyTicking()) {
                state.randomTick(w.level, pos, w.level.random);
            }
        }
    }

    static int age(TestWorld w, BlockPos pos) {
        // Crops keep their age in different properties, so it is read through the block's
        // getPublicAgeProperty; the block must implement IFertilizableCrop or the cast fails.
        return w.level.getBlockState(pos).getValue(((IFertilizableCrop) w.level.getBlockState(pos).getBlock()).getPublicAgeProperty());
    }

    @Test
    void seedsPlantTheirCropOnFarmlandOnly() {
        ItemStack seeds = new ItemStack(ModItems.TOMATO_SEEDS.get(), 2);
        // Planting on farmland uses one of the two seeds and puts an age 0 tomato crop above it.
        w.click(w.place(pos, Blocks.FARMLAND), Direction.UP, seeds);
        assertEquals(ModBlocks.TOMATO_CROP.get().defaultBlockState(), w.level.getBlockState(pos.above()));
        assertEquals(0, age(w, pos.above()));
        assertEquals(1, seeds.getCount());
        for (Block soil : List.of(Blocks.STONE, Blocks.DIRT)) {
            // Both stone and dirt are tried at the same spot; neither gets a crop and the seed
            // count stays at 1.
            BlockPos other = w.place(pos.offset(1, 0, 0), soil);
            w.click(other, Direction.UP, seeds);
            assertTrue(w.level.getBlockState(other.above()).isAir(), soil.toString());
        }
        assertEquals(1, seeds.getCount());
    }

    @Test
    void cropsGrowInLightToTheirOwnMaxAge() {
        // Maximum ages in CROPS order; 1000 random ticks are expected to be enough for every crop
        // to reach its maximum.
        int[] maxAges = {5, 7, 3, 7, 7, 7};
        for (int i = 0; i < CROPS.size(); i++) {
            w.place(pos, CROPS.get(i).get());
            randomTicks(w, pos, 1000);
            assertEquals(maxAges[i], age(w, pos));
        }
    }

    @Test
    void cropsDoNotGrowInDarkness() {
        // At brightness 8 none of the crops advance past age 0 in 300 ticks.
        w.level.brightness = 8;
        for (RegistryObject<Block> crop : CROPS) {
            w.place(pos, crop.get());
            randomTicks(w, pos, 300);
            assertEquals(0, age(w, pos));
        }
    }

    @Test
    void cloneStackIsTheCropsOwnSeeds() {
        List<RegistryObject<?>> seeds = List.of(ModItems.TOMATO_SEEDS, ModItems.CABBAGE_SEEDS, ModItems.CORN_SEEDS,
                ModItems.RYE_SEEDS, ModItems.BARLEY_SEEDS, ModItems.OAT_SEEDS);
        for (int i = 0; i < CROPS.size(); i++) {
            Block crop = CROPS.get(i).get();
            assertEquals(seeds.get(i).get(), crop.getCloneItemStack(w.level, pos, crop.defaultBlockState()).getItem());
        }
    }

    @Test
    void fertilizedFarmlandGrowsTheCropAboveAndSustainsCropsAndStems() {
        w.place(pos, ModBlocks.FERTILIZED_FARMLAND.get());
        Block barley = ModBlocks.BARLEY_CROP.get();
        w.level.setBlock(pos.above(), barley.defaultBlockState().setValue(CropBlock.AGE, 3), 3);
        // The random tick goes to the farmland below, not to the crop, and moves barley from age 3
        // to 4; a crop at its maximum of 7 stays there.
        randomTicks(w, pos, 1);
        assertEquals(4, age(w, pos.above()));
        w.level.setBlock(pos.above(), barley.defaultBlockState().setValue(CropBlock.AGE, 7), 3);
        randomTicks(w, pos, 1);
        assertEquals(7, age(w, pos.above()));
        assertTrue(ModBlocks.CORN_CROP.get().defaultBlockState().canSurvive(w.level, pos.above()));
        // A plain vanilla stem block must also be able to survive on the fertilized farmland.
        assertTrue(new StemBlock(BlockBehaviour.Properties.of()).defaultBlockState().canSurvive(w.level, pos.above()));
    }

    @Test
    void applyGrowthTickGrowsAsTheRandomTickDoes() {
        BlockPos other = pos.offset(1, 0, 0);
        w.place(pos, ModBlocks.RYE_CROP.get());
        w.place(other, ModBlocks.RYE_CROP.get());
        // Both generators use seed 7 and so produce the same sequence; calling applyGrowthTick on
        // one crop and randomTick on the other must keep their ages equal at every step.
        RandomSource a = RandomSource.create(7), b = RandomSource.create(7);
        for (int i = 0; i < 60; i++) {
            BlockState state = w.level.getBlockState(pos);
            ((IFertilizableCrop) state.getBlock()).applyGrowthTick(state, w.level, pos, a);
            w.level.getBlockState(other).randomTick(w.level, other, b);
            assertEquals(age(w, other), age(w, pos));
        }
        // Ensures the crops actually grew, so the equal ages are not simply 0 and 0.
        assertTrue(age(w, pos) > 0);
    }
}
