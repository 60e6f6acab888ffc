// Stand-in for the game (Minecraft): an entity's type.
package net.minecraft.world.entity;

/**
 * Holds only a name, while the game's entity type also holds a factory and a size.
 */
public record EntityType<T extends Entity>(String name) {
    public static final EntityType<Entity> PLAYER = new EntityType<>("player");
    public static final EntityType<Entity> ITEM = new EntityType<>("item");
    public static final EntityType<Entity> PIG = new EntityType<>("pig");
    public static final EntityType<Entity> FOX = new EntityType<>("fox");
    public static final EntityType<Entity> BEE = new EntityType<>("bee");
    public static final EntityType<Entity> f_20452_ = FOX;
    public static final EntityType<Entity> f_20550_ = BEE;
}
