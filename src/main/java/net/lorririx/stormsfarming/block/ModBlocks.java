/*
 * Declares the mod's blocks in one deferred register and, for blocks that are placed directly, a
 * block item of the same name in ModItems.ITEMS. Each field is a registry object created at class
 * load. The suppliers run only when the game fires its registry event, so no field's get() may be
 * called before then. Crops and berry bushes go straight into BLOCKS, while leaves, saplings and
 * the workstation and storage blocks go through registerBlock, which pairs each with an item.
 * register(IEventBus) hooks it all up once from the mod constructor.
 */
package net.lorririx.stormsfarming.block;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.block.custom.BarleyCropBlock;
import net.lorririx.stormsfarming.block.custom.BerryBushBlock;
import net.lorririx.stormsfarming.block.custom.CabbageCropBlock;
import net.lorririx.stormsfarming.block.custom.CabinetBlock;
import net.lorririx.stormsfarming.block.custom.CheeseBarrelBlock;
import net.lorririx.stormsfarming.block.custom.CornCropBlock;
import net.lorririx.stormsfarming.block.custom.DrawerBlock;
import net.lorririx.stormsfarming.block.custom.FertilizedFarmlandBlock;
import net.lorririx.stormsfarming.block.custom.FruitTreeLeavesBlock;
import net.lorririx.stormsfarming.block.custom.ItemContainerBlock;
import net.lorririx.stormsfarming.block.custom.JuicerBlock;
import net.lorririx.stormsfarming.block.custom.OatCropBlock;
import net.lorririx.stormsfarming.block.custom.PizzaFurnaceBlock;
import net.lorririx.stormsfarming.block.custom.RyeCropBlock;
import net.lorririx.stormsfarming.block.custom.TomatoCropBlock;
import net.lorririx.stormsfarming.item.ModItems;
import net.lorririx.stormsfarming.worldgen.tree.AppleTreeGrower;
import net.lorririx.stormsfarming.worldgen.tree.PearTreeGrower;

public class ModBlocks {
    /**
     * Crops and bushes have no block item: their seeds and berries place them.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "stormsfarming");

    /**
     * Every crop ticks randomly, because CropBlock advances its age only in its random tick.
     */
    public static final RegistryObject<Block> TOMATO_CROP = BLOCKS.register("tomato_crop",
            () -> new TomatoCropBlock(BlockBehaviour.Properties.of().randomTicks()));
    public static final RegistryObject<Block> CABBAGE_CROP = BLOCKS.register("cabbage_crop",
            () -> new CabbageCropBlock(BlockBehaviour.Properties.of().randomTicks()));
    public static final RegistryObject<Block> CORN_CROP = BLOCKS.register("corn_crop",
            () -> new CornCropBlock(BlockBehaviour.Properties.of().randomTicks()));
    public static final RegistryObject<Block> RYE_CROP = BLOCKS.register("rye_crop",
            () -> new RyeCropBlock(BlockBehaviour.Properties.of().randomTicks()));
    public static final RegistryObject<Block> BARLEY_CROP = BLOCKS.register("barley_crop",
            () -> new BarleyCropBlock(BlockBehaviour.Properties.of().randomTicks()));
    public static final RegistryObject<Block> OAT_CROP = BLOCKS.register("oat_crop",
            () -> new OatCropBlock(BlockBehaviour.Properties.of().randomTicks()));

    /**
     * The berry item is passed as a supplier, here a registry object, so the bush resolves it only
     * when it needs it, after items exist.
     */
    public static final RegistryObject<Block> STRAWBERRY_BUSH = BLOCKS.register("strawberry_bush",
            () -> new BerryBushBlock(BlockBehaviour.Properties.of().randomTicks(), ModItems.STRAWBERRY));
    public static final RegistryObject<Block> BLUEBERRY_BUSH = BLOCKS.register("blueberry_bush",
            () -> new BerryBushBlock(BlockBehaviour.Properties.of().randomTicks(), ModItems.BLUEBERRY));
    public static final RegistryObject<Block> BLACKBERRY_BUSH = BLOCKS.register("blackberry_bush",
            () -> new BerryBushBlock(BlockBehaviour.Properties.of().randomTicks(), ModItems.BLACKBERRY));
    public static final RegistryObject<Block> CRANBERRY_BUSH = BLOCKS.register("cranberry_bush",
            () -> new BerryBushBlock(BlockBehaviour.Properties.of().randomTicks(), ModItems.CRANBERRY));

    /**
     * Vanilla's apple is wrapped in a lambda so both leaves take the same supplier parameter as
     * the pear registry object.
     */
    public static final RegistryObject<Block> APPLE_LEAVES = registerBlock("apple_leaves",
            () -> new FruitTreeLeavesBlock(BlockBehaviour.Properties.of().randomTicks(), () -> Items.APPLE));
    public static final RegistryObject<Block> PEAR_LEAVES = registerBlock("pear_leaves",
            () -> new FruitTreeLeavesBlock(BlockBehaviour.Properties.of().randomTicks(), ModItems.PEAR));
    /**
     * The tree grower decides which tree feature grows; randomTicks lets SaplingBlock attempt that
     * growth.
     */
    public static final RegistryObject<Block> APPLE_SAPLING = registerBlock("apple_sapling",
            () -> new SaplingBlock(new AppleTreeGrower(), BlockBehaviour.Properties.of().randomTicks()));
    public static final RegistryObject<Block> PEAR_SAPLING = registerBlock("pear_sapling",
            () -> new SaplingBlock(new PearTreeGrower(), BlockBehaviour.Properties.of().randomTicks()));

    /**
     * noOcclusion keeps neighbouring faces rendered, for blocks whose model does not fill the
     * whole cube; the juicer, pizza furnace and item container use it.
     */
    public static final RegistryObject<Block> JUICER = registerBlock("juicer",
            () -> new JuicerBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final RegistryObject<Block> CABINET = registerBlock("cabinet",
            () -> new CabinetBlock(BlockBehaviour.Properties.of()));
    public static final RegistryObject<Block> DRAWER = registerBlock("drawer",
            () -> new DrawerBlock(BlockBehaviour.Properties.of()));
    public static final RegistryObject<Block> PIZZA_FURNACE = registerBlock("pizza_furnace",
            () -> new PizzaFurnaceBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final RegistryObject<Block> ITEM_CONTAINER = registerBlock("item_container",
            () -> new ItemContainerBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final RegistryObject<Block> CHEESE_BARREL = registerBlock("cheese_barrel",
            () -> new CheeseBarrelBlock(BlockBehaviour.Properties.of()));
    /**
     * The only non-plant block here with random ticks, so its random tick is what drives its
     * behaviour over time.
     */
    public static final RegistryObject<Block> FERTILIZED_FARMLAND = registerBlock("fertilized_farmland",
            () -> new FertilizedFarmlandBlock(BlockBehaviour.Properties.of().randomTicks()));

    /**
     * Registers the block, then an item under the same name. The item supplier calls
     * toReturn.get(), which works because the game registers blocks before items. For example,
     * registerBlock("cabinet", ...) yields both stormsfarming:cabinet block and
     * stormsfarming:cabinet item.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    /**
     * Must run once, from the mod constructor, before the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
