/*
 * Tests the pizza furnace: opening it, cooking one pizza from dough, tomato sauce, cheese and
 * optional toppings, shift-click routing, recipe matching rules, drawing the progress arrow,
 * recipe sync and the JEI layout. The furnace helper places a new furnace per call and loads two
 * of each given item into consecutive input slots, so each cook leaves one of each behind. Slot 7
 * is the output and menu slots 36 to 43 are the furnace's eight slots. Several tests click (0, 64,
 * 0), which only holds a furnace when the helper has been called once before.
 */
package net.lorririx.stormsfarming.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import org.junit.jupiter.api.Test;

import mezz.jei.library.JeiRunner;
import mezz.jei.library.JeiRunner.ClickArea;
import net.lorririx.stormsfarming.TestWorld;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.compat.PizzaFurnaceRecipeCategory;
import net.lorririx.stormsfarming.entity.custom.PizzaFurnaceBlockEntity;
import net.lorririx.stormsfarming.item.ModItems;
import net.lorririx.stormsfarming.recipe.ModRecipes;
import net.lorririx.stormsfarming.recipe.custom.PizzaFurnaceRecipe;
import net.lorririx.stormsfarming.screen.custom.PizzaFurnaceMenu;
import net.lorririx.stormsfarming.screen.custom.PizzaFurnaceScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.Launcher;

class PizzaFurnaceTest {
    /**
     * One pizza takes this many ticks: the output is still empty after 99 ticks.
     */
    private static final int TICKS = 100;
    /**
     * String form of an empty stack, used to compare inventory strings.
     */
    private static final String EMPTY = "0 minecraft:air";
    private final TestWorld world = new TestWorld();
    private final Item dough = ModItems.DOUGH.get();
    private final Item sauce = ModItems.TOMATO_SAUCE.get();
    private final Item cheese = ModItems.CHEESE.get();
    private final Item sausage = ModItems.SAUSAGE.get();
    /**
     * Counts furnaces placed by this test; each one sits two blocks further along x, so the first
     * is at (0, 64, 0) and the second at (2, 64, 0).
     */
    private int placed;

    /** A new furnace holding two of each given item, in slots 0, 1, ... (null leaves a slot empty). */
    private PizzaFurnaceBlockEntity furnace(Item... inputs) {
        BlockPos pos = world.place(new BlockPos(placed++ * 2, 64, 0), ModBlocks.PIZZA_FURNACE.get());
        PizzaFurnaceBlockEntity furnace = (PizzaFurnaceBlockEntity) world.level.getBlockEntity(pos);
        for (int i = 0; i < inputs.length; i++) {
            // Two of each item, so a finished cook leaves one of each input behind, as the cheese
            // pizza test shows.
            furnace.inventory.setItem(i, inputs[i] == null ? ItemStack.EMPTY : new ItemStack(inputs[i], 2));
        }
        return furnace;
    }

    private static String output(PizzaFurnaceBlockEntity furnace) {
        return furnace.inventory.getItem(7).toString();
    }

    @Test
    void rightClickOpensMenuAndScreen() {
        furnace();
        world.click(new BlockPos(0, 64, 0), Direction.NORTH, ItemStack.EMPTY);
        assertInstanceOf(PizzaFurnaceMenu.class, world.player.containerMenu);
        assertInstanceOf(PizzaFurnaceScreen.class, Minecraft.getInstance().screen);
    }

    @Test
    void cooksCheesePizzaUsingOneOfEachInput() {
        // Dough, sauce and cheese fill slots 0 to 2; tick 100 takes one of each and puts one
        // cheese pizza in slot 7.
        PizzaFurnaceBlockEntity furnace = furnace(dough, sauce, cheese);
        world.tick(TICKS - 1);
        assertEquals(EMPTY, output(furnace));
        world.tick(1);
        assertEquals("[1 stormsfarming:dough, 1 stormsfarming:tomato_sauce, 1 stormsfarming:cheese, " + EMPTY + ", " + EMPTY
                + ", " + EMPTY + ", " + EMPTY + ", 1 stormsfarming:cheese_pizza]", furnace.inventory.getItems().toString());
    }

    @Test
    void shiftClickFillsOnlyInputsAndTakesThePizzaOut() {
        PizzaFurnaceBlockEntity furnace = furnace();
        world.click(new BlockPos(0, 64, 0), Direction.NORTH, ItemStack.EMPTY);
        PizzaFurnaceMenu menu = (PizzaFurnaceMenu) world.player.containerMenu;
        // The four items go into the player's first four hotbar slots, which are menu slots 27 to
        // 30, since inventory slot 8 is menu slot 35 and slot 9 is menu slot 0.
        List.of(dough, sauce, cheese, ModItems.CHEESE_PIZZA.get()).forEach(item -> world.player.getInventory().add(new ItemStack(item)));
        for (int slot = 27; slot < 30; slot++) {
            menu.quickMoveStack(world.player, slot);
        }
        world.tick(TICKS);
        assertEquals("1 stormsfarming:cheese_pizza", output(furnace));
        // Shift-clicking a pizza moves it only into an input slot: slot 0, emptied when the dough
        // was used, takes it while the output slot keeps its own pizza.
        menu.quickMoveStack(world.player, 30);
        assertEquals("[1 stormsfarming:cheese_pizza, 1 stormsfarming:cheese_pizza]", List.of(furnace.inventory.getItem(0), output(furnace)).toString());
        // Menu slot 43 is the furnace output; its pizza goes to player inventory slot 8.
        assertEquals("1 stormsfarming:cheese_pizza", menu.quickMoveStack(world.player, 43).toString());
        assertEquals(List.of(EMPTY, "1 stormsfarming:cheese_pizza"), List.of(output(furnace), world.player.getInventory().getItem(8).toString()));
    }

    @Test
    void matchRules() {
        // Six furnaces cook side by side: two sausages make pepperoni, a red and a brown mushroom
        // make fungi, and toppings in slots 5 and 6 with 3 and 4 empty still count; a wrong base
        // order, a single topping or a third topping produce nothing.
        PizzaFurnaceBlockEntity pepperoni = furnace(dough, sauce, cheese, sausage, sausage);
        PizzaFurnaceBlockEntity fungi = furnace(dough, sauce, cheese, Items.RED_MUSHROOM, Items.BROWN_MUSHROOM);
        PizzaFurnaceBlockEntity lastSlots = furnace(dough, sauce, cheese, null, null, sausage, sausage);
        PizzaFurnaceBlockEntity wrongBase = furnace(cheese, sauce, dough);
        PizzaFurnaceBlockEntity missingTopping = furnace(dough, sauce, cheese, sausage);
        PizzaFurnaceBlockEntity extraTopping = furnace(dough, sauce, cheese, Items.BROWN_MUSHROOM, Items.RED_MUSHROOM, sausage);
        world.tick(TICKS);
        assertEquals(List.of("1 stormsfarming:pepperoni_pizza", "1 stormsfarming:fungi_pizza", "1 stormsfarming:pepperoni_pizza", EMPTY, EMPTY, EMPTY),
                List.of(output(pepperoni), output(fungi), output(lastSlots), output(wrongBase), output(missingTopping), output(extraTopping)));
    }

    @Test
    void screenDrawsArrowInTheClickArea() {
        furnace(dough, sauce, cheese);
        world.click(new BlockPos(0, 64, 0), Direction.NORTH, ItemStack.EMPTY);
        world.tick(TICKS / 2);
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
        Blit background = graphics.blits.get(0);
        Blit arrow = graphics.blits.get(1);
        // The arrow is drawn at (101, 33) from the background's corner and 12 wide after 50 of the
        // 100 ticks, inside the 24 by 16 click area registered with JEI below.
        assertEquals(List.of((427 - 176) / 2, (240 - 166) / 2), List.of(background.x(), background.y()));
        assertEquals(List.of(background.x() + 101, background.y() + 33, 12, 16), List.of(arrow.x(), arrow.y(), arrow.width(), arrow.height()));
    }

    @Test
    void clientRecipesEqualServerRecipes() {
        String server = Launcher.serverRecipes.getAllRecipesFor(ModRecipes.PIZZA_FURNACE_TYPE.get()).toString();
        // Three pizza recipes are expected, and the client's list must print the same as the
        // server's.
        assertEquals(3, Launcher.clientRecipes.getAllRecipesFor(ModRecipes.PIZZA_FURNACE_TYPE.get()).size());
        assertEquals(server, Launcher.clientRecipes.getAllRecipesFor(ModRecipes.PIZZA_FURNACE_TYPE.get()).toString());
    }

    @Test
    void jeiLaysRecipeOutAtTheMenuSlotsWithClickAreaAndCatalyst() {
        JeiRunner jei = Launcher.load().jei;
        var type = PizzaFurnaceRecipeCategory.PIZZA_FURNACE_RECIPE_RECIPE_TYPE;
        PizzaFurnaceRecipe recipe = jei.recipes(type).stream().filter(r -> r.output().is(ModItems.PEPPERONI_PIZZA.get())).findFirst().orElseThrow();
        List<JeiRunner.Slot> slots = jei.layout(type, recipe);
        PizzaFurnaceMenu menu = (PizzaFurnaceMenu) furnace().createMenu(1, world.player.getInventory(), world.player);
        // JEI's eight slots must sit exactly where menu slots 36 to 43 are, in the same order.
        assertEquals(menu.slots.subList(36, 44).stream().map(s -> s.x + "," + s.y).toList(), slots.stream().map(s -> s.x() + "," + s.y()).toList());
        // Input slots 5 and 6 stay unused by the pepperoni recipe and show as empty lists.
        assertEquals("[[1 stormsfarming:dough], [1 stormsfarming:tomato_sauce], [1 stormsfarming:cheese], [1 stormsfarming:sausage], "
                + "[1 stormsfarming:sausage], [], [], [1 stormsfarming:pepperoni_pizza]]", slots.stream().map(JeiRunner.Slot::stacks).toList().toString());
        assertEquals(List.of(new ClickArea(PizzaFurnaceScreen.class, 101, 33, 24, 16, List.of(type))), jei.clickAreas);
        assertEquals("[1 stormsfarming:pizza_furnace]", jei.catalysts.get(type).toString());
    }
}
