/*
 * Builds tag keys under the stormsfarming namespace, block and item kinds each through their own
 * helper. Only Items declares keys; the keys just name tags, whose members are defined outside
 * this code.
 */
package net.lorririx.stormsfarming.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static class Blocks {
        // Helper method to create a tag key
        private static TagKey<Block> createTag(String name) {
            return BlockTags.create(ResourceLocation.fromNamespaceAndPath("stormsfarming", name));
        }
    }

    public static class Items {

        /**
         * Each key resolves to stormsfarming plus the given name, for example
         * stormsfarming:knives.
         */
        public static final TagKey<Item> KNIVES = createTag("knives");
        public static final TagKey<Item> RAW_MEAT = createTag("raw_meat");
        public static final TagKey<Item> VEG = createTag("veg");
        public static final TagKey<Item> WHEATLIKE = createTag("wheatlike");


        // Helper method to create a tag key
        private static TagKey<Item> createTag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("stormsfarming", name));
        }
    }
}
