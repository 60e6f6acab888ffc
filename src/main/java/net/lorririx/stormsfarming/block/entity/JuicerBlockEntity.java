/*
 * A block entity that juices one input item at a time. Each tick it looks up a juicing recipe for
 * its two-slot inventory and counts progress while the result would fit the output. When progress
 * reaches maxProgress it takes one input and adds the result. The menu reads the same counters
 * through data, a ContainerData view over progress and maxProgress. Items and progress are saved,
 * so a half-made juice resumes after reload.
 */
package net.lorririx.stormsfarming.block.entity;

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
import net.lorririx.stormsfarming.recipe.JuicerRecipe;
import net.lorririx.stormsfarming.recipe.ModRecipes;
import net.lorririx.stormsfarming.screen.JuicerMenu;

import org.jetbrains.annotations.Nullable;

public class JuicerBlockEntity extends BlockEntity implements MenuProvider {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;

    /**
     * Two slots: the recipe lookup in tick matches against this whole container, output slot
     * included.
     */
    public final SimpleContainer inventory = new SimpleContainer(2);
    // Sent to the client menu: 0 is the progress, 1 the ticks that one juice takes.
    protected final ContainerData data;
    private int progress = 0;
    /**
     * 60 ticks, which is three seconds at 20 ticks per second.
     */
    private int maxProgress = 60;

    public JuicerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.JUICING_BE.get(), pPos, pBlockState);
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
        // Spills both slots at the entity's own position.
        Containers.dropContents(this.level, this.worldPosition, inventory);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.stormsfarming.juicer");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // The menu gets this entity as its container and the shared data, so it sees live slots
        // and progress.
        return new JuicerMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        // maxProgress is not written, so it starts at 60 again after loading.
        ContainerHelper.saveAllItems(pTag, inventory.getItems(), pRegistries);
        pTag.putInt("juicer.progress", progress);
        super.saveAdditional(pTag, pRegistries);
    }

    @Override
    protected void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        ContainerHelper.loadAllItems(pTag, inventory.getItems(), pRegistries);
        // A tag without the key loads as progress 0.
        progress = pTag.getInt("juicer.progress");
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // The recipe is looked up every tick, so swapping the input mid-way is noticed at once.
        Optional<RecipeHolder<JuicerRecipe>> recipe = pLevel.getRecipeManager()
                .getRecipeFor(ModRecipes.JUICING_TYPE.get(), inventory, pLevel);
        // No recipe or no room in the output resets progress, so a blocked juicer starts over
        // instead of pausing.
        if (recipe.isEmpty() || !canInsertIntoOutput(recipe.get().value().getResultItem(null))) {
            progress = 0;
            return;
        }
        progress++;
        // Marks the entity dirty so the new progress gets saved.
        setChanged();
        // For example, with maxProgress 60, the 60th unblocked tick in a row finishes one juice.
        if (progress >= maxProgress) {
            ItemStack result = recipe.get().value().getResultItem(null);
            inventory.removeItem(INPUT_SLOT, 1);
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
     * True for an empty output, or for the same item with room. For example, 63 plus a result of 1
     * fits a 64 stack, but 64 plus 1 does not. Because && binds tighter than ||, the room check
     * applies only to a non-empty output, and only the item is compared.
     */
    private boolean canInsertIntoOutput(ItemStack result) {
        ItemStack output = inventory.getItem(OUTPUT_SLOT);
        return output.isEmpty() || output.is(result.getItem())
                && output.getCount() + result.getCount() <= output.getMaxStackSize();
    }
}
