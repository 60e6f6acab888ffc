// Stand-in for the game (Minecraft): a stack of items, with its damage; saved, sent and read from JSON.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    public static final ItemStack f_41583_ = EMPTY;
    /** {"id": item, "count": n} */
    public static final Codec<ItemStack> CODEC = json -> {
        JsonObject object = json.getAsJsonObject();
        return new ItemStack(item(GsonHelper.getAsString(object, "id")), GsonHelper.getAsInt(object, "count", 1));
    };
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC =
            StreamCodec.of((buffer, stack) -> buffer.writeItemStack(stack, false), FriendlyByteBuf::readItem);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
        if (item == null) {
            throw new IllegalArgumentException("Unknown item " + id);
        }
        return item;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public void m_41774_(int amount) {
        shrink(amount);
    }

    public ItemStack split(int amount) {
        ItemStack taken = copyWithCount(Math.min(amount, getCount()));
        shrink(taken.getCount());
        return taken;
    }

    public ItemStack copy() {
        return copyWithCount(count);
    }

    public ItemStack m_41777_() {
        return copy();
    }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean m_150930_(Item other) {
        return is(other);
    }

    public boolean is(TagKey<Item> tag) {
        return tag.contains(ForgeRegistries.ITEMS.getKey(getItem()));
    }

    public int getMaxStackSize() {
        return getItem().getMaxStackSize();
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * Stores any value, where the game does not let damage go below 0.
     */
    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public int getMaxDamage() {
        return getItem().getMaxDamage();
    }

    public ItemStack getCraftingRemainingItem() {
        return getItem().hasCraftingRemainingItem(this) ? getItem().getCraftingRemainingItem(this) : EMPTY;
    }

    public InteractionResult useOn(UseOnContext context) {
        return getItem().useOn(context);
    }

    public Tag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // An empty stack is saved here with the air id, where the game refuses to encode an empty
        // stack.
        tag.putString("id", ForgeRegistries.ITEMS.getKey(getItem()).toString());
        tag.putInt("count", count);
        // Damage goes under its own key, not among the components as the game writes it.
        tag.putInt("damage", damage);
        return tag;
    }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        if (!tag.contains("id")) {
            return EMPTY;
        }
        // An unknown id throws here, where the game's parseOptional returns the empty stack.
        ItemStack stack = new ItemStack(item(tag.getString("id")), tag.getInt("count"));
        stack.setDamageValue(tag.getInt("damage"));
        return stack;
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
