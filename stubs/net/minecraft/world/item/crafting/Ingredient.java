// Stand-in for the game (Minecraft): what a recipe slot accepts: items or an item tag. An empty ingredient accepts
// only an empty stack; two ingredients with the same items are equal.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of(), null);
    public static final Ingredient f_43901_ = EMPTY;
    public static final Codec<Ingredient> CODEC_NONEMPTY = json -> {
        Ingredient ingredient = fromJson(json);
        if (ingredient.isEmpty()) {
            throw new IllegalArgumentException("Item array cannot be empty, at least one item must be defined");
        }
        return ingredient;
    };
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC =
            StreamCodec.of((buffer, ingredient) -> ingredient.m_43923_(buffer), Ingredient::m_43940_);

    private final List<Item> items;
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient of(ItemLike... items) {
        List<Item> list = Arrays.stream(items).map(ItemLike::asItem).filter(item -> item != Items.AIR).toList();
        return list.isEmpty() ? EMPTY : new Ingredient(list, null);
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(List.of(), tag);
    }

    public List<Item> values() {
        if (tag == null) {
            return items;
        }
        // A tag ingredient is rebuilt on every call by testing each registered item against the
        // tag.
        return ForgeRegistries.ITEMS.getValues().stream().filter(item -> new ItemStack(item).is(tag)).toList();
    }

    public ItemStack[] getItems() {
        return values().stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    public boolean isEmpty() {
        return values().isEmpty();
    }

    /**
     * A null stack throws in this stub, where Minecraft's test returns false for null.
     */
    @Override
    public boolean test(ItemStack stack) {
        return isEmpty() ? stack.isEmpty() : values().contains(stack.getItem());
    }

    /** {"item": id}, {"tag": id}, or an array of those. */
    public static Ingredient fromJson(JsonElement json) {
        if (json.isJsonArray()) {
            List<Item> items = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> items.addAll(fromJson(element).values()));
            return of(items.toArray(Item[]::new));
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("tag")) {
            return of(ItemTags.create(ResourceLocation.parse(object.get("tag").getAsString())));
        }
        return of(ItemStack.item(object.get("item").getAsString()));
    }

    public static Ingredient m_43917_(JsonElement json) {
        return fromJson(json);
    }

    /**
     * Writes an int count and then each item's registry id as a string, unlike Minecraft, which
     * writes a collection of item stacks; m_43940_ reads back this same layout.
     */
    public void m_43923_(FriendlyByteBuf buffer) {
        List<Item> values = values();
        buffer.writeInt(values.size());
        values.forEach(item -> buffer.writeUtf(ForgeRegistries.ITEMS.getKey(item).toString()));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        Item[] items = new Item[buffer.readInt()];
        for (int i = 0; i < items.length; i++) {
            items[i] = ItemStack.item(buffer.readUtf());
        }
        return of(items);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Ingredient other && other.values().equals(values());
    }

    @Override
    public int hashCode() {
        return values().hashCode();
    }

    @Override
    public String toString() {
        return "Ingredient" + values();
    }
}
