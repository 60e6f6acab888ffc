/*
 * Registers the duck entity type in the "stormsfarming" namespace through a deferred register.
 * register must attach it to an event bus before DUCK can resolve.
 */
package net.lorririx.stormsfarming.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.entity.custom.DuckEntity;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "stormsfarming");

    /**
     * DuckEntity::new builds each duck in the CREATURE category, with a 0.4 wide by 0.85 tall
     * size.
     */
    public static final RegistryObject<EntityType<DuckEntity>> DUCK = ENTITY_TYPES.register("duck",
            () -> EntityType.Builder.m_20704_(DuckEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.4f, 0.85f)
                    .m_20712_("duck"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }

}
