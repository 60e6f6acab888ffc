/*
 * A block entity that bakes a pizza from seven input slots into one output slot. Each server tick
 * copies the input stacks into a PizzaFurnaceRecipeInput and asks the recipe manager for a
 * pizza-furnace recipe. Progress advances only while the result would fit the output. When it
 * reaches maxProgress, one item is taken from each input slot and the result is stacked. The menu
 * shows the same counters through a ContainerData view, and items plus progress are saved.
 */
package net.lorririx.stormsfarming.entity.custom;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.lorririx.stormsfarming.entity.ModBlockEntities;
import net.lorririx.stormsfarming.recipe.ModRecipes;
import net.lorririx.stormsfarming.recipe.custom.PizzaFurnaceRecipe;
import net.lorririx.stormsfarming.recipe.custom.PizzaFurnaceRecipeInput;
import net.lorririx.stormsfarming.screen.custom.PizzaFurnaceMenu;

import org.jetbrains.annotations.Nullable;

public class PizzaFurnaceBlockEntity extends BlockEntity implements MenuProvider {
    // Slots 0..2 take the dough, the sauce and the cheese, 3..6 the toppings.
    public static final int INPUT_SLOTS = 7;
    /**
     * The output is index 7, right after inputs 0 to 6, so the input count doubles as its index.
     */
    public static final int OUTPUT_SLOT = 7;

    /**
     * Eight slots: seven inputs followed by the output.
     */
    public final SimpleContainer inventory = new SimpleContainer(8);
    // Sent to the client menu: 0 is the progress, 1 the ticks that one pizza takes.
    protected final ContainerData data;
    private int progress = 0;
    /**
     * 100 ticks, which is five seconds at 20 ticks per second.
     */
    private int maxProgress = 100;

    public PizzaFurnaceBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.PIZZA_FURNACE.get(), pPos, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int get(int pIndex) {
                // Any index other than 0 reads maxProgress, matching set below.
                return pIndex == 0 ? progress : maxProgress;
            }

            @Override
            public void set(int pIndex, int pValue) {
                if (pIndex == 0) {
                    progress = pValue;
                } else {
                    maxProgress = pValue;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
    }

    public void drops() {
        // Spills all eight slots, output included, at the entity's position.
        Containers.dropContents(this.level, this.worldPosition, inventory);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.stormsfarming.pizza_furnace");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // The menu gets this entity as its container and the shared data, so it sees live slots
        // and progress.
        return new PizzaFurnaceMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        ContainerHelper.saveAllItems(pTag, inventory.getItems(), pRegistries);
        // maxProgress is not written, so it starts at 100 again after loading.
        pTag.putInt("pizza_furnace.progress", progress);
        super.saveAdditional(pTag, pRegistries);
    }

    @Override
    protected void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        ContainerHelper.loadAllItems(pTag, inventory.getItems(), pRegistries);
        // A tag without the key loads as progress 0.
        progress = pTag.getInt("pizza_furnace.progress");
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // Holds the slots' own stacks, so the recipe input matches exactly what the inventory
        // holds this tick.
        ItemStack[] inputs = new ItemStack[INPUT_SLOTS];
        for (int i = 0; i < INPUT_SLOTS; i++) {
            inputs[i] = inventory.getItem(i);
        }
        Optional<RecipeHolder<PizzaFurnaceRecipe>> recipe = pLevel.getRecipeManager()
                .getRecipeFor(ModRecipes.PIZZA_FURNACE_TYPE.get(), new PizzaFurnaceRecipeInput(inputs), pLevel);
        // No recipe or no room in the output resets progress, so a blocked furnace starts over
        // rather than pausing.
        if (recipe.isEmpty() || !canInsertIntoOutput(recipe.get().value().getResultItem(null))) {
            progress = 0;
            return;
        }
        progress++;
        // Marks the entity dirty so the new progress gets saved.
        setChanged();
        // For example, with maxProgress 100, the 100th unblocked tick in a row bakes one pizza.
        if (progress >= maxProgress) {
            ItemStack result = recipe.get().value().getResultItem(null);
            // A matching recipe uses every filled input slot.
            for (int i = 0; i < INPUT_SLOTS; i++) {
                // On an empty slot removeItem takes nothing, so unused topping slots are left as
                // they are.
                inventory.removeItem(i, 1);
            }
            ItemStack output = inventory.getItem(OUTPUT_SLOT);
            if (output.isEmpty()) {
                inventory.setItem(OUTPUT_SLOT, result);
            } else {
                // Adds the result count to a stack of the same item; canInsertIntoOutput already
                // checked it fits.
                output.grow(result.getCount());
            }
            progress = 0;
        }
    }

    /**
     * True for an empty output, or for the same item with room. For example, 15 plus 1 fits a
     * stack limit of 16, but 16 plus 1 does not. Since && binds tighter than ||, the room check
     * applies only to a non-empty output, and only the item is compared.
     */
    private boolean canInsertIntoOutput(ItemStack result) {
        ItemStack output = inventory.getItem(OUTPUT_SLOT);
        return output.isEmpty() || output.is(result.getItem())
                && output.getCount() + result.getCount() <= output.getMaxStackSize();
    }
}
