/*
 * Registers six block entity types under the "stormsfarming" namespace through one shared deferred
 * register. Each entry pairs a block entity constructor with the single block it may sit on. Every
 * entry is a supplier, so the ModBlocks lookups inside run only when the registry fires, after the
 * blocks themselves exist. None of the RegistryObjects resolve until register(eventBus) has hooked
 * the deferred register onto the mod event bus.
 */
package net.lorririx.stormsfarming.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.block.entity.CabinetBlockEntity;
import net.lorririx.stormsfarming.block.entity.DrawerBlockEntity;
import net.lorririx.stormsfarming.block.entity.JuicerBlockEntity;
import net.lorririx.stormsfarming.entity.custom.CheeseBarrelBlockEntity;
import net.lorririx.stormsfarming.entity.custom.ItemContainerBlockEntity;
import net.lorririx.stormsfarming.entity.custom.PizzaFurnaceBlockEntity;

public class ModBlockEntities {
    /**
     * Collects every block entity type below and hands them to Forge's block entity type registry
     * when the bus fires.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "stormsfarming");

    /**
     * The block entity is only valid on the listed block; build(null) supplies no data-fixer type.
     */
    public static final RegistryObject<BlockEntityType<DrawerBlockEntity>> DRAWER_BE =
            BLOCK_ENTITIES.register("drawer_be", () ->
                    BlockEntityType.Builder.of(DrawerBlockEntity::new,
                            ModBlocks.DRAWER.get()).build(null));

    public static final RegistryObject<BlockEntityType<CabinetBlockEntity>> CABINET_BE =
            BLOCK_ENTITIES.register("cabinet_be", () ->
                    BlockEntityType.Builder.of(CabinetBlockEntity::new,
                            ModBlocks.CABINET.get()).build(null));

    /**
     * Each registry name becomes the id under the namespace, here "stormsfarming:pizza_furnace",
     * which is the id written into saved chunk data for these block entities.
     */
    public static final RegistryObject<BlockEntityType<PizzaFurnaceBlockEntity>> PIZZA_FURNACE =
            BLOCK_ENTITIES.register("pizza_furnace", () ->
                    BlockEntityType.Builder.of(PizzaFurnaceBlockEntity::new,
                            ModBlocks.PIZZA_FURNACE.get()).build(null));

    public static final RegistryObject<BlockEntityType<CheeseBarrelBlockEntity>> CHEESE_BARREL_BLOCK =
            BLOCK_ENTITIES.register("cheese_barrel_block", () ->
                    BlockEntityType.Builder.of(CheeseBarrelBlockEntity::new,
                            ModBlocks.CHEESE_BARREL.get()).build(null));

    public static final RegistryObject<BlockEntityType<ItemContainerBlockEntity>> ITEM_CONTAINER_BLOCK =
            BLOCK_ENTITIES.register("item_container_block", () ->
                    BlockEntityType.Builder.of(ItemContainerBlockEntity::new,
                            ModBlocks.ITEM_CONTAINER.get()).build(null));

    public static final RegistryObject<BlockEntityType<JuicerBlockEntity>> JUICING_BE =
            BLOCK_ENTITIES.register("juicing_be", () ->
                    BlockEntityType.Builder.of(JuicerBlockEntity::new,
                            ModBlocks.JUICER.get()).build(null));

    /**
     * Must be called once with the mod event bus before registry events fire, otherwise every
     * get() on these fields fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
