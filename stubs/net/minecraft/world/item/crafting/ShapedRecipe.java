// Stand-in for the game (Minecraft): the older JSON form of a result stack.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    /** {"item": id, "count": n} */
    public static ItemStack m_151274_(JsonObject json) {
        return new ItemStack(ItemStack.item(GsonHelper.getAsString(json, "item")), GsonHelper.getAsInt(json, "count", 1));
    }
}
