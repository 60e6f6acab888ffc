/*
 * Gathers the mod's block entity types in a Forge DeferredRegister under the stormsfarming
 * namespace. Each type pairs an entity constructor with the single block it belongs to. The
 * suppliers run only after register has attached the register to an event bus, so get() on these
 * entries works only after registration has happened.
 */
package net.lorririx.stormsfarming.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.block.ModBlocks;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "stormsfarming");

    /**
     * Each supplier calls get() on a ModBlocks entry, so that block must be registered before the
     * type is built.
     */
    public static final RegistryObject<BlockEntityType<JuicerBlockEntity>> JUICING_BE =
            BLOCK_ENTITIES.register("juicing_be", () ->
                    BlockEntityType.Builder.m_155273_(JuicerBlockEntity::new,
                            ModBlocks.JUICER.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<CabinetBlockEntity>> CABINET_BE =
            BLOCK_ENTITIES.register("cabinet_be", () ->
                    BlockEntityType.Builder.m_155273_(CabinetBlockEntity::new,
                            ModBlocks.CABINET.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<DrawerBlockEntity>> DRAWER_BE =
            BLOCK_ENTITIES.register("drawer_be", () ->
                    BlockEntityType.Builder.m_155273_(DrawerBlockEntity::new,
                            ModBlocks.DRAWER.get()).m_58966_(null));

    /**
     * Must be called during setup with the mod's event bus; without it none of the three entries
     * are created.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
