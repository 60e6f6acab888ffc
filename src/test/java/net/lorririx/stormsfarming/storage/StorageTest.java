/*
 * Exercises the mod's storage blocks in a TestWorld: the cabinet and drawer, which open three-row
 * chest menus, the cheese barrel, which turns milk into cheese over a tick count, and the item
 * container tray, which holds a stack of one tagged item. Each test places its block at pos and
 * drives it through player clicks, shift state and ticks. It then checks block state properties
 * through value, along with stack counts, recorded sounds and drops. The save-and-load tests write
 * a block entity to a tag, load that tag into a newly built entity and read the result back.
 */
package net.lorririx.stormsfarming.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.Property;
import net.lorririx.stormsfarming.TestWorld;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.block.custom.CabinetBlock;
import net.lorririx.stormsfarming.block.custom.CheeseBarrelBlock;
import net.lorririx.stormsfarming.block.custom.CheeseBarrelBlock.ContentType;
import net.lorririx.stormsfarming.block.custom.ItemContainerBlock;
import net.lorririx.stormsfarming.block.entity.CabinetBlockEntity;
import net.lorririx.stormsfarming.block.entity.DrawerBlockEntity;
import net.lorririx.stormsfarming.entity.custom.CheeseBarrelBlockEntity;
import net.lorririx.stormsfarming.entity.custom.ItemContainerBlockEntity;
import net.lorririx.stormsfarming.item.ModItems;

class StorageTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test starts on its
     * own empty world.
     */
    private final TestWorld w = new TestWorld();
    /**
     * Every block under test sits here, so value and tray read whatever the last interaction left
     * at this position.
     */
    private final BlockPos pos = new BlockPos(2, 64, 3);

    private ItemStack stack(Item item, int count) {
        return new ItemStack(item, count);
    }

    /**
     * Reads the state at pos anew on each call, so it sees changes made by clicks, ticks and
     * closing menus.
     */
    private <T extends Comparable<T>> T value(Property<T> property) {
        return w.level.getBlockState(pos).getValue(property);
    }

    /** Placed by a player facing north (so it faces south), opened and closed; returns its block entity. */
    private BlockEntity openAndClose(Block block) {
        w.player.setYRot(180);
        // The block is placed by clicking the top face of a stone block put just below pos, so it
        // lands at pos.
        w.click(w.place(pos.below(), Blocks.STONE), Direction.UP, stack(block.asItem(), 1));
        // An empty hand on its front (south) face opens it.
        w.click(pos, Direction.SOUTH, ItemStack.EMPTY);
        ChestMenu menu = (ChestMenu) w.player.containerMenu;
        BlockEntity entity = w.level.getBlockEntity(pos);
        assertSame(entity, menu.getContainer());
        // The menu holds 27 storage slots plus the player's 36 (27 main inventory and 9 hotbar).
        assertEquals(27 + 36, menu.slots.size());
        assertTrue(value(CabinetBlock.OPEN));
        Level.PlayedSound sound = w.level.sounds.get(0);
        // x 2.5 and y 64.5 are the block's centre, while z 4.0 (3 + 1) is its south face, so the
        // open sound plays at the front.
        assertEquals(List.of(SoundEvents.BARREL_OPEN, 2.5, 64.5, 4.0), List.of(sound.sound(), sound.x(), sound.y(), sound.z()));
        w.tick(12); // the rechecks still count the player
        assertTrue(value(CabinetBlock.OPEN));
        // Closing clears OPEN at once, without waiting for a recheck, and plays the close sound as
        // the second recorded sound.
        w.player.closeContainer();
        assertFalse(value(CabinetBlock.OPEN));
        assertEquals(SoundEvents.BARREL_CLOSE, w.level.sounds.get(1).sound());
        return entity;
    }

    @Test
    void cabinetOpensAChestMenuOverItAndClosesIt() {
        assertTrue(openAndClose(ModBlocks.CABINET.get()) instanceof CabinetBlockEntity);
        // A viewer whose menu goes away without closing it is dropped by the next recheck.
        w.click(pos, Direction.SOUTH, ItemStack.EMPTY);
        // Dropping the menu this way skips the close path, so OPEN can only clear through a
        // recheck, which the test expects within these 5 ticks.
        w.player.setContainerMenu(null);
        w.tick(5);
        assertFalse(value(CabinetBlock.OPEN));
    }

    @Test
    void drawerOpensAChestMenuOverItsOwnBlockEntity() {
        assertTrue(openAndClose(ModBlocks.DRAWER.get()) instanceof DrawerBlockEntity);
    }

    @Test
    void cabinetItemsComeBackAfterSaveAndLoad() {
        // place returns the position it filled, which is used here to fetch the new block entity.
        CabinetBlockEntity cabinet = (CabinetBlockEntity) w.level.getBlockEntity(w.place(pos, ModBlocks.CABINET.get()));
        cabinet.setItem(5, stack(ModItems.TOMATO.get(), 7));
        // A second entity is built and loaded from the first one's saved tag, so only what the tag
        // carries can reach it.
        CabinetBlockEntity loaded = new CabinetBlockEntity(pos, cabinet.getBlockState());
        loaded.loadWithComponents(cabinet.saveWithoutMetadata(null), null);
        // ItemStack's text is its count, then its item, so slot 5 must hold 7 tomatoes while slot
        // 4 stays empty, which shows that items keep their slot.
        assertEquals("7 " + ModItems.TOMATO.get(), loaded.getItem(5).toString());
        assertTrue(loaded.getItem(4).isEmpty());
    }

    @Test
    void cabinetDropsItsItemsWhenBrokenOnly() {
        w.place(pos, ModBlocks.CABINET.get());
        ((CabinetBlockEntity) w.level.getBlockEntity(pos)).setItem(0, stack(Items.STONE, 3));
        w.click(pos, Direction.NORTH, ItemStack.EMPTY); // OPEN changes the state, which keeps the items
        assertTrue(w.drops().isEmpty());
        // Only removing the block drops the 3 stone from slot 0.
        w.level.removeBlock(pos, false);
        assertEquals("[3 " + Items.STONE + "]", w.drops().toString());
    }

    @Test
    void milkBottleFermentsIntoCheese() {
        w.place(pos, ModBlocks.CHEESE_BARREL.get());
        // With hotbar slot 8 selected, the cheese given later is looked for in slot 0, apart from
        // the held slot.
        w.player.getInventory().selected = 8;
        ItemStack milk = stack(ModItems.MILK_BOTTLE.get(), 2);
        // One bottle of the two is used, which leaves 1 in the stack.
        w.click(pos, Direction.UP, milk);
        assertEquals(ContentType.MILK_FILLED, value(CheeseBarrelBlock.CONTENT_TYPE));
        assertEquals(1, milk.getCount());
        w.click(pos, Direction.UP, milk); // a full barrel takes no more milk and gives nothing yet
        assertEquals(1, milk.getCount());
        // Fermenting takes 6000 ticks: after 5999 it is still milk, and the 6000th tick turns it
        // to cheese.
        w.tick(5999);
        assertEquals(ContentType.MILK_FILLED, value(CheeseBarrelBlock.CONTENT_TYPE));
        w.tick(1);
        assertEquals(ContentType.CHEESE_FILLED, value(CheeseBarrelBlock.CONTENT_TYPE));
        // An empty hand takes the single cheese and leaves the barrel empty.
        w.click(pos, Direction.UP, ItemStack.EMPTY);
        assertEquals("1 " + ModItems.CHEESE.get(), w.player.getInventory().items.get(0).toString());
        assertEquals(ContentType.EMPTY, value(CheeseBarrelBlock.CONTENT_TYPE));
    }

    @Test
    void barrelCountSurvivesSaveAndLoad() {
        w.place(pos, ModBlocks.CHEESE_BARREL.get());
        w.click(pos, Direction.UP, stack(ModItems.MILK_BOTTLE.get(), 1));
        // 100 ticks into the 6000-tick ferment leave 5900, which the loaded copy must carry.
        w.tick(100);
        CheeseBarrelBlockEntity barrel = (CheeseBarrelBlockEntity) w.level.getBlockEntity(pos);
        CompoundTag saved = barrel.saveWithoutMetadata(null);
        CheeseBarrelBlockEntity loaded = new CheeseBarrelBlockEntity(pos, barrel.getBlockState());
        loaded.loadWithComponents(saved, null);
        // The count is read by saving the loaded copy again, because it is only visible under
        // ticks_remaining in the tag.
        assertEquals(5900, loaded.saveWithoutMetadata(null).getInt("ticks_remaining"));
    }

    /**
     * Looked up anew on each call rather than kept.
     */
    private ItemContainerBlockEntity tray() {
        return (ItemContainerBlockEntity) w.level.getBlockEntity(pos);
    }

    @Test
    void trayTakesTomatoesOneByOneOrAllWithShiftUpTo64() {
        w.place(pos, ModBlocks.ITEM_CONTAINER.get());
        ItemStack tomatoes = stack(ModItems.TOMATO.get(), 10);
        // A plain click puts in one tomato, so 10 becomes 1 in the tray and 9 in the hand.
        w.click(pos, Direction.UP, tomatoes);
        assertEquals(List.of(1, 9), List.of(tray().getStoredCount(), tomatoes.getCount()));
        assertEquals("TOMATO", String.valueOf(value(ItemContainerBlock.CONTENT_TYPE)));
        w.player.setShiftKeyDown(true);
        w.click(pos, Direction.UP, tomatoes);
        ItemStack more = stack(ModItems.TOMATO.get(), 64);
        // With shift, all 9 go in (1 + 9 = 10); the next 64 stop at the 64 cap, so 54 are taken
        // and 10 are left in more.
        w.click(pos, Direction.UP, more);
        assertEquals(List.of(64, 0, 10), List.of(tray().getStoredCount(), tomatoes.getCount(), more.getCount()));
    }

    @Test
    void trayRefusesOtherVegetablesAndItemsOutsideTheTag() {
        w.place(pos, ModBlocks.ITEM_CONTAINER.get());
        ItemStack stone = stack(Items.STONE, 1);
        w.click(pos, Direction.UP, stone);
        w.click(pos, Direction.UP, stack(ModItems.TOMATO.get(), 1));
        ItemStack cabbage = stack(ModItems.CABBAGE.get(), 1);
        w.click(pos, Direction.UP, cabbage);
        // Stone is outside the tag and cabbage differs from the stored tomato, so both stacks keep
        // their 1 and the tray holds just the one tomato.
        assertEquals(List.of(1, 1, 1), List.of(tray().getStoredCount(), stone.getCount(), cabbage.getCount()));
        assertSame(ModItems.TOMATO.get(), tray().getStoredItem().getItem());
    }

    @Test
    void emptyHandTakesOneOrAllWithShiftAndTheLastEmptiesTheTray() {
        w.place(pos, ModBlocks.ITEM_CONTAINER.get());
        w.player.getInventory().selected = 8;
        w.player.setShiftKeyDown(true);
        // With shift, all 5 corn go into the empty tray.
        w.click(pos, Direction.UP, stack(ModItems.CORN.get(), 5));
        w.player.setShiftKeyDown(false);
        // Without shift, one is taken: 4 stay and 1 goes to slot 0.
        w.click(pos, Direction.UP, ItemStack.EMPTY);
        assertEquals(List.of(4, 1), List.of(tray().getStoredCount(), w.player.getInventory().items.get(0).getCount()));
        w.player.setShiftKeyDown(true);
        // With shift, the remaining 4 are taken, so slot 0 holds 5 (1 + 4), the tray holds none,
        // and its stored item and CONTENT_TYPE go back to empty.
        w.click(pos, Direction.UP, ItemStack.EMPTY);
        assertEquals(List.of(0, 5), List.of(tray().getStoredCount(), w.player.getInventory().items.get(0).getCount()));
        assertTrue(tray().getStoredItem().isEmpty());
        assertEquals("EMPTY", String.valueOf(value(ItemContainerBlock.CONTENT_TYPE)));
    }

    @Test
    void breakingAFullTrayDropsItsItemsInStacks() {
        w.place(pos, ModBlocks.ITEM_CONTAINER.get());
        // Set straight to the 64 cap, so that breaking it drops a single stack of 64.
        tray().setStoredItem(ModItems.TOMATO.get(), 64);
        w.level.removeBlock(pos, false);
        assertEquals("[64 " + ModItems.TOMATO.get() + "]", w.drops().toString());
    }
}
