/*
 * Tests berry bushes and fruit tree leaves: planting strawberries as a bush, bush growth by light
 * and bone meal, picking ripe berries, slowing entities, the bush shape per age, leaves ripening
 * and dropping fruit, leaf decay and growing the apple sapling with bone meal. Helpers read and
 * set block states directly, and leaves() builds leaves that do not decay so that ripening can be
 * tested alone. CropTest.randomTicks supplies the random ticks.
 */
package net.lorririx.stormsfarming.plants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.TestWorld;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.block.custom.AppleLeavesBlock;
import net.lorririx.stormsfarming.block.custom.FruitTreeLeavesBlock;
import net.lorririx.stormsfarming.block.custom.GrowableBushBlock;
import net.lorririx.stormsfarming.block.custom.PearLeavesBlock;
import net.lorririx.stormsfarming.item.ModItems;
import net.lorririx.stormsfarming.worldgen.ModConfiguredFeatures;

class FruitPlantTest {
    private final TestWorld w = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    /**
     * Apple first, then pear; the expected drops in the fruit-dropping test follow this order.
     */
    private static final List<RegistryObject<Block>> LEAVES = List.of(ModBlocks.APPLE_LEAVES, ModBlocks.PEAR_LEAVES);

    private BlockState at(BlockPos p) {
        return w.level.getBlockState(p);
    }

    private int bushAge(BlockPos p) {
        return at(p).getValue(GrowableBushBlock.AGE);
    }

    private int leafAge(BlockPos p) {
        return at(p).getValue(FruitTreeLeavesBlock.AGE);
    }

    /**
     * Sets with flag 3 and returns the position so calls can be chained into clicks and ticks.
     */
    private BlockPos set(BlockPos p, BlockState state) {
        w.level.setBlock(p, state, 3);
        return p;
    }

    /** Leaves near a log (distance 1), which do not decay. */
    private BlockState leaves(RegistryObject<Block> block, int age) {
        return block.get().defaultBlockState().setValue(LeavesBlock.DISTANCE, 1).setValue(FruitTreeLeavesBlock.AGE, age);
    }

    @Test
    void strawberryPlantsItsBushOnDirt() {
        // Three berries: planting on dirt uses one and places an age 0 strawberry bush.
        ItemStack berries = new ItemStack(ModItems.STRAWBERRY.get(), 3);
        w.click(w.place(pos, Blocks.DIRT), Direction.UP, berries);
        assertEquals(ModBlocks.STRAWBERRY_BUSH.get().defaultBlockState(), at(pos.above()));
        assertEquals(0, bushAge(pos.above()));
        assertEquals(2, berries.getCount());
        BlockPos stone = w.place(pos.offset(1, 0, 0), Blocks.STONE);
        w.click(stone, Direction.UP, berries);
        assertTrue(at(stone.above()).isAir());
        // Dirt with a block on top cannot be planted, and the berry count stays at 2.
        BlockPos covered = w.place(pos.offset(2, 0, 0), Blocks.DIRT);
        w.place(covered.above(), Blocks.STONE);
        w.click(covered, Direction.UP, berries);
        assertTrue(at(covered.above()).is(Blocks.STONE));
        assertEquals(2, berries.getCount());
        // With f_35937_ set, the bush is still planted but no berry is used up.
        w.player.getAbilities().f_35937_ = true;
        BlockPos free = w.place(pos.offset(3, 0, 0), Blocks.DIRT);
        w.click(free, Direction.UP, berries);
        assertTrue(at(free.above()).is(ModBlocks.STRAWBERRY_BUSH.get()));
        assertEquals(2, berries.getCount());
    }

    @Test
    void bushGrowsInLightAndByBoneMealUpToAge3() {
        Block bush = ModBlocks.BLUEBERRY_BUSH.get();
        w.place(pos, bush);
        // At brightness 8 the bush stays at age 0 after 300 ticks; at 9 it reaches age 3.
        w.level.brightness = 8;
        CropTest.randomTicks(w, pos, 300);
        assertEquals(0, bushAge(pos));
        w.level.brightness = 9;
        CropTest.randomTicks(w, pos, 300);
        assertEquals(3, bushAge(pos));
        BlockPos other = w.place(pos.offset(1, 0, 0), bush);
        // Three bone meal clicks bring a new bush to age 3, where it is no longer a valid bone
        // meal target.
        for (int i = 0; i < 3; i++) {
            w.click(other, Direction.UP, new ItemStack(Items.BONE_MEAL));
        }
        assertEquals(3, bushAge(other));
        assertFalse(((BonemealableBlock) bush).isValidBonemealTarget(w.level, other, at(other)));
    }

    @Test
    void ripeBushGivesOneOfItsBerriesAndGoesBackToAge1() {
        set(pos, ModBlocks.BLACKBERRY_BUSH.get().defaultBlockState().setValue(GrowableBushBlock.AGE, 3));
        // Picking a ripe bush with an empty hand drops exactly one blackberry, sets it back to age
        // 1, and records the pick sound and a block change event.
        w.click(pos, Direction.UP, ItemStack.EMPTY);
        assertEquals(1, w.drops().size());
        assertEquals(ModItems.BLACKBERRY.get(), w.drops().get(0).getItem());
        assertEquals(1, w.drops().get(0).getCount());
        assertEquals(1, bushAge(pos));
        assertEquals(SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES, w.level.sounds.get(0).sound());
        assertEquals(GameEvent.BLOCK_CHANGE, w.level.gameEvents.get(0).event());
    }

    @Test
    void unripeBushPassesARightClickWithBoneMeal() {
        set(pos, ModBlocks.STRAWBERRY_BUSH.get().defaultBlockState().setValue(GrowableBushBlock.AGE, 2));
        w.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BONE_MEAL));
        // With bone meal in hand, an unripe bush returns PASS from useWithoutItem and neither
        // changes its age nor drops berries.
        assertEquals(InteractionResult.PASS, at(pos).useWithoutItem(w.level, w.player,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
        assertEquals(2, bushAge(pos));
        assertTrue(w.drops().isEmpty());
    }

    @Test
    void bushSlowsLivingEntitiesButNotFoxesOrBees() {
        w.place(pos, ModBlocks.STRAWBERRY_BUSH.get());
        for (Entity entity : List.of(new LivingEntity(EntityType.PIG, w.level), new LivingEntity(EntityType.FOX, w.level),
                new LivingEntity(EntityType.BEE, w.level), new Entity(EntityType.ITEM, w.level))) {
            at(pos).entityInside(w.level, pos, entity);
            // Only the pig gets a stuck speed multiplier of (0.8, 0.75, 0.8); the fox, the bee and
            // the non-living item entity keep Vec3.ZERO.
            assertEquals(entity.getType() == EntityType.PIG ? new Vec3(0.8, 0.75, 0.8) : Vec3.ZERO, entity.stuckSpeedMultiplier);
        }
    }

    @Test
    void bushShapeGrowsWithAge() {
        AABB[] bounds = new AABB[4];
        for (int age = 0; age < 4; age++) {
            // The shape is read for each age 0 to 3 of the cranberry bush.
            bounds[age] = ModBlocks.CRANBERRY_BUSH.get().defaultBlockState().setValue(GrowableBushBlock.AGE, age).getShape(w.level, pos).bounds();
        }
        // Age 1 is taller and wider than age 0, and age 3 reaches lower than age 2.
        assertTrue(bounds[0].maxY() < bounds[1].maxY() && bounds[0].maxX() < bounds[1].maxX());
        assertTrue(bounds[3].minY() < bounds[2].minY());
    }

    @Test
    void fruitLeavesRipenByRandomTickAndBoneMeal() {
        BlockPos other = pos.offset(1, 0, 0);
        for (RegistryObject<Block> block : LEAVES) {
            set(pos, leaves(block, 0));
            set(other, leaves(block, 0));
            CropTest.randomTicks(w, pos, 300);
            // 300 random ticks ripen the leaves fully to age 7.
            assertEquals(7, leafAge(pos));
            // About one random tick in five ripens the leaves by a stage.
            int grown = 0;
            for (int i = 0; i < 100; i++) {
                // Each pass resets the leaves to age 0 and gives a single tick, so grown adds up
                // the stages gained over 100 single ticks; the wide bounds allow for chance.
                CropTest.randomTicks(w, set(pos, leaves(block, 0)), 1);
                grown += leafAge(pos);
            }
            assertTrue(grown > 5 && grown < 40, grown + " of 100");
            // Bone meal in hand at age 7 would pick the fruit, so it stops there.
            for (int i = 0; i < 40 && leafAge(other) < 7; i++) {
                w.click(other, Direction.UP, new ItemStack(Items.BONE_MEAL));
            }
            assertEquals(7, leafAge(other));
        }
    }

    @Test
    void ripeFruitLeavesDropTheirFruitAndStartAgain() {
        for (RegistryObject<Block> block : LEAVES) {
            // Clicking ripe leaves with an empty hand drops their fruit and sets them back to age
            // 0.
            w.click(set(pos, leaves(block, 7)), Direction.DOWN, ItemStack.EMPTY);
            assertEquals(0, leafAge(pos));
        }
        assertEquals(List.<Item>of(Items.APPLE, ModItems.PEAR.get()), w.drops().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void decayingLeavesDropAndVanish() {
        // Placed in their default state rather than through leaves(), the leaves vanish after one
        // random tick and drop their own item.
        w.place(pos, ModBlocks.APPLE_LEAVES.get());
        CropTest.randomTicks(w, pos, 1);
        assertTrue(at(pos).isAir());
        assertEquals(ModBlocks.APPLE_LEAVES.get().asItem(), w.drops().get(0).getItem());
        // Ripe leaves still take the random ticks that let them decay.
        for (Block ripe : List.of(new AppleLeavesBlock(BlockBehaviour.Properties.of()) {}, new PearLeavesBlock(BlockBehaviour.Properties.of()) {})) {
            // The check uses new block instances with AGE set to 7 and expects each to still tick
            // randomly.
            assertTrue(ripe.defaultBlockState().setValue(AppleLeavesBlock.AGE, 7).isRandomlyTicking());
        }
    }

    @Test
    void boneMealGrowsTheAppleSaplingIntoTheAppleTree() {
        w.place(pos, ModBlocks.APPLE_SAPLING.get());
        // Bone meal is applied up to 50 times, stopping once the sapling is gone.
        for (int i = 0; i < 50 && !at(pos).isAir(); i++) {
            w.click(pos, Direction.UP, new ItemStack(Items.BONE_MEAL));
        }
        assertTrue(at(pos).isAir());
        // The sapling is replaced by air and exactly one feature, APPLE_KEY, is recorded as
        // placed.
        assertEquals(List.of(ModConfiguredFeatures.APPLE_KEY), w.level.placedFeatures);
    }
}
