/*
 * Exercises the juicer block end to end: placing it from an item, opening its menu and screen,
 * turning strawberries into strawberry juice over time, shift-click routing, screen drawing, drops
 * on breaking, saving and loading, recipe sync between server and client, and the JEI layout. Most
 * tests first call the juicer helper, which places the block at pos and fills its input slot 0 and
 * output slot 1, then drive it with world.click and world.tick. Inventory contents are checked
 * through their string form, where an empty stack reads "0 minecraft:air".
 */
package net.lorririx.stormsfarming.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import mezz.jei.library.JeiRunner;
import net.lorririx.stormsfarming.TestWorld;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.block.custom.JuicerBlock;
import net.lorririx.stormsfarming.block.entity.JuicerBlockEntity;
import net.lorririx.stormsfarming.compat.JuicerCategory;
import net.lorririx.stormsfarming.item.ModItems;
import net.lorririx.stormsfarming.recipe.JuicerRecipe;
import net.lorririx.stormsfarming.recipe.ModRecipes;
import net.lorririx.stormsfarming.screen.JuicerMenu;
import net.lorririx.stormsfarming.screen.JuicerScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;

class JuicerTest {
    /**
     * One juicing takes this many ticks: nothing is produced after 59 ticks and one juice appears
     * on tick 60.
     */
    private static final int TICKS = 60;
    /**
     * JUnit Jupiter makes a new test instance per test method by default, so each test starts with
     * its own empty world.
     */
    private final TestWorld world = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * The cast relies on the juicer block creating a JuicerBlockEntity at pos; slot 0 is the input
     * and slot 1 the output.
     */
    private JuicerBlockEntity juicer(ItemStack input, ItemStack output) {
        world.place(pos, ModBlocks.JUICER.get());
        JuicerBlockEntity juicer = (JuicerBlockEntity) world.level.getBlockEntity(pos);
        juicer.inventory.setItem(0, input);
        juicer.inventory.setItem(1, output);
        return juicer;
    }

    private static ItemStack strawberries(int count) {
        return new ItemStack(ModItems.STRAWBERRY.get(), count);
    }

    @Test
    void placedByPlayerFacingNorthFacesSouth() {
        world.place(pos, Blocks.STONE);
        // With a yaw of 180 the placed juicer is expected to face SOUTH; the new block lands on
        // top of the stone at pos.above().
        world.player.setYRot(180);
        world.click(pos, Direction.UP, new ItemStack(ModBlocks.JUICER.get()));
        assertEquals(Direction.SOUTH, world.level.getBlockState(pos.above()).getValue(JuicerBlock.FACING));
    }

    @Test
    void rightClickOpensMenuAndScreen() {
        juicer(ItemStack.EMPTY, ItemStack.EMPTY);
        world.click(pos, Direction.NORTH, ItemStack.EMPTY);
        JuicerMenu menu = assertInstanceOf(JuicerMenu.class, world.player.containerMenu);
        JuicerScreen screen = assertInstanceOf(JuicerScreen.class, Minecraft.getInstance().screen);
        // The screen holds its own menu object, not the one set on the player, yet both must point
        // at the same block entity.
        assertNotSame(menu, screen.getMenu());
        assertSame(menu.blockEntity, screen.getMenu().blockEntity);
    }

    @Test
    void juicesOneInputAtATimeWhileTheOutputFits() {
        JuicerBlockEntity juicer = juicer(strawberries(2), ItemStack.EMPTY);
        // Trace with 2 strawberries: after 59 ticks nothing has changed, tick 60 turns one into
        // juice, and 60 more empty the input and leave 2 juice in the output.
        world.tick(TICKS - 1);
        assertEquals("[2 stormsfarming:strawberry, 0 minecraft:air]", juicer.inventory.getItems().toString());
        world.tick(1);
        assertEquals("[1 stormsfarming:strawberry, 1 stormsfarming:strawberry_juice]", juicer.inventory.getItems().toString());
        world.tick(TICKS);
        assertEquals("[0 minecraft:air, 2 stormsfarming:strawberry_juice]", juicer.inventory.getItems().toString());

        // Stone matches no recipe, so after a full cycle the input and output are both unchanged.
        juicer.inventory.setItem(0, new ItemStack(Items.STONE));
        world.tick(TICKS);
        assertEquals("[1 minecraft:stone, 2 stormsfarming:strawberry_juice]", juicer.inventory.getItems().toString());
        juicer.inventory.setItem(0, strawberries(1));
        // Apple juice in the output cannot take strawberry juice, so the strawberry stays
        // uncooked.
        juicer.inventory.setItem(1, new ItemStack(ModItems.APPLE_JUICE.get()));
        world.tick(TICKS);
        assertEquals("[1 stormsfarming:strawberry, 1 stormsfarming:apple_juice]", juicer.inventory.getItems().toString());
    }

    @Test
    void shiftClickMovesInputInAndJuiceOut() {
        JuicerBlockEntity juicer = juicer(ItemStack.EMPTY, ItemStack.EMPTY);
        world.click(pos, Direction.NORTH, ItemStack.EMPTY);
        JuicerMenu menu = (JuicerMenu) world.player.containerMenu;
        // Player inventory slot 9 shows up as menu slot 0; quickMoveStack returns the moved stack,
        // and all 3 strawberries go into the juicer input.
        world.player.getInventory().setItem(9, strawberries(3));
        assertEquals("3 stormsfarming:strawberry", menu.quickMoveStack(world.player, 0).toString());
        assertEquals("[3 stormsfarming:strawberry, 0 minecraft:air]", juicer.inventory.getItems().toString());
        assertTrue(world.player.getInventory().getItem(9).isEmpty());
        world.tick(TICKS);
        // Menu slot 37 is the juicer output; the juice lands in player inventory slot 8, and a
        // second shift-click on the now empty output returns an empty stack.
        assertEquals("1 stormsfarming:strawberry_juice", menu.quickMoveStack(world.player, 37).toString());
        assertEquals("[2 stormsfarming:strawberry, 0 minecraft:air]", juicer.inventory.getItems().toString());
        assertEquals("1 stormsfarming:strawberry_juice", world.player.getInventory().getItem(8).toString());
        assertTrue(menu.quickMoveStack(world.player, 37).isEmpty());
    }

    @Test
    void screenDrawsBackgroundAndArrowWhileWorking() {
        juicer(strawberries(1), ItemStack.EMPTY);
        world.click(pos, Direction.NORTH, ItemStack.EMPTY);
        world.tick(TICKS / 2);
        JuicerScreen screen = (JuicerScreen) Minecraft.getInstance().screen;
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("stormsfarming", "textures/gui/juicer.png");
        // Worked values: x = (427 - 175) / 2 = 126 and y = (240 - 203) / 2 = 18 with integer
        // division.
        int x = (427 - 175) / 2;
        int y = (240 - 203) / 2;
        // After 30 of the 60 ticks the scaled progress is 6, which is also the height of the
        // second, arrow blit drawn at offset (99, 82) from texture position (176, 0).
        assertEquals(6, screen.getMenu().getScaledProgress());
        assertEquals(List.of(new Blit(texture, x, y, 0, 0, 175, 203), new Blit(texture, x + 99, y + 82, 176, 0, 11, 6)), graphics.blits);
    }

    @Test
    void breakingDropsContents() {
        juicer(strawberries(3), new ItemStack(ModItems.STRAWBERRY_JUICE.get(), 2));
        // Although destroyBlock is asked not to drop the block, the input and output stacks are
        // still spilled into the world's drops.
        world.level.destroyBlock(pos, false);
        assertEquals("[3 stormsfarming:strawberry, 2 stormsfarming:strawberry_juice]", world.drops().toString());
    }

    @Test
    void keepsItemsAndProgressAcrossSaveAndLoad() {
        JuicerBlockEntity juicer = juicer(strawberries(2), new ItemStack(ModItems.STRAWBERRY_JUICE.get()));
        world.tick(TICKS / 2);
        // A fresh block entity is filled from the saved tag, with null passed for the registries;
        // the progress of 30 ticks survives, giving the same scaled value 6 as the screen test.
        JuicerBlockEntity loaded = new JuicerBlockEntity(pos, juicer.getBlockState());
        loaded.loadWithComponents(juicer.saveWithoutMetadata(null), null);
        assertEquals(juicer.inventory.getItems().toString(), loaded.inventory.getItems().toString());
        assertEquals(6, ((JuicerMenu) loaded.createMenu(1, world.player.getInventory(), world.player)).getScaledProgress());
    }

    /**
     * Each recipe becomes one string of id, ingredients and result, so the server and client lists
     * compare in order and by content.
     */
    private static List<String> juicingRecipes(RecipeManager recipes) {
        return recipes.getAllRecipesFor(ModRecipes.JUICING_TYPE.get()).stream()
                .map(r -> r.id() + " " + r.value().getIngredients() + " " + r.value().getResultItem(null)).toList();
    }

    @Test
    void clientReceivesTheSameJuicingRecipes() {
        // Seven juicing recipes are expected on the server.
        assertEquals(7, juicingRecipes(Launcher.serverRecipes).size());
        assertEquals(juicingRecipes(Launcher.serverRecipes), juicingRecipes(Launcher.clientRecipes));
    }

    @Test
    void jeiShowsEveryJuicingRecipeAtTheMenuSlots() {
        JeiRunner jei = Launcher.load().jei;
        List<JuicerRecipe> recipes = jei.recipes(JuicerCategory.JUICER_RECIPE_RECIPE_TYPE);
        // JEI must list exactly the client's juicing recipes, in the same order.
        assertEquals(Launcher.clientRecipes.getAllRecipesFor(ModRecipes.JUICING_TYPE.get()).stream().map(RecipeHolder::value).toList(), recipes);
        JuicerRecipe strawberry = recipes.stream().filter(r -> r.getResultItem(null).is(ModItems.STRAWBERRY_JUICE.get())).findFirst().orElseThrow();
        // The JEI input and output positions match menu slots 36 and 37, checked against a menu
        // built without opening the screen.
        assertEquals("[Slot[role=INPUT, x=85, y=53, stacks=[1 stormsfarming:strawberry]], "
                + "Slot[role=OUTPUT, x=103, y=94, stacks=[1 stormsfarming:strawberry_juice]]]",
                jei.layout(JuicerCategory.JUICER_RECIPE_RECIPE_TYPE, strawberry).toString());
        JuicerMenu menu = (JuicerMenu) juicer(ItemStack.EMPTY, ItemStack.EMPTY).createMenu(1, world.player.getInventory(), world.player);
        assertEquals(List.of(85, 53, 103, 94), List.of(menu.getSlot(36).x, menu.getSlot(36).y, menu.getSlot(37).x, menu.getSlot(37).y));
    }
}
