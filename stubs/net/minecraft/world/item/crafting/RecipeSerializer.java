// Stand-in for the game (Minecraft): reads a recipe from JSON and moves it over the network. The host calls the
// readable forms, which reach the older intermediate ones, whose defaults use codec() and streamCodec().
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    default MapCodec<T> codec() {
        return null;
    }

    default StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
        return null;
    }

    default T fromJson(ResourceLocation id, JsonObject json) {
        return m_6729_(id, json);
    }

    default T m_6729_(ResourceLocation id, JsonObject json) {
        return codec().decode(json);
    }

    default T fromNetwork(ResourceLocation id, RegistryFriendlyByteBuf buffer) {
        return m_8005_(id, buffer);
    }

    default T m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        return streamCodec().decode((RegistryFriendlyByteBuf) buffer);
    }

    default void toNetwork(RegistryFriendlyByteBuf buffer, T recipe) {
        m_6178_(buffer, recipe);
    }

    default void m_6178_(FriendlyByteBuf buffer, T recipe) {
        streamCodec().encode((RegistryFriendlyByteBuf) buffer, recipe);
    }
}
