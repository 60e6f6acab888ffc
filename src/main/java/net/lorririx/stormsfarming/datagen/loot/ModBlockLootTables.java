/*
 * Generates block loot tables for the mod's blocks. Each crop gets a table built from the crop
 * block, its produce, its seeds and a condition on the crop's AGE state, and the two bushes get
 * tables from createSilkTouchDrops. The juicer, cabinet and drawer are each passed on their own.
 * getKnownBlocks supplies every block in ModBlocks.BLOCKS as the set this provider covers.
 */
package net.lorririx.stormsfarming.datagen.loot;

import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;
import net.lorririx.stormsfarming.block.ModBlocks;
import net.lorririx.stormsfarming.block.custom.CabbageCropBlock;
import net.lorririx.stormsfarming.block.custom.CornCropBlock;
import net.lorririx.stormsfarming.block.custom.TomatoCropBlock;
import net.lorririx.stormsfarming.item.ModItems;

public class ModBlockLootTables extends BlockLootSubProvider {

    public ModBlockLootTables() {
        // The first argument is an empty block set; the second is a feature-flag set taken from
        // FeatureFlags.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // The predicate matches only when the tomato crop's AGE property equals exactly 5, so any
        // other age fails the condition.
        LootItemCondition.Builder tomatoLootCondition = LootItemBlockStatePropertyCondition
                .m_81769_(ModBlocks.TOMATO_CROP.get())
                .m_81784_(StatePropertiesPredicate.Builder
                        .m_67693_().m_67694_(TomatoCropBlock.AGE, 5));

        // Corn uses AGE 3 and cabbage below uses AGE 7, so each condition must follow its crop
        // block's own AGE values.
        LootItemCondition.Builder cornLootCondition = LootItemBlockStatePropertyCondition
                .m_81769_(ModBlocks.CORN_CROP.get())
                .m_81784_(StatePropertiesPredicate.Builder
                        .m_67693_().m_67694_(CornCropBlock.AGE, 3));

        LootItemCondition.Builder cabbageLootCondition = LootItemBlockStatePropertyCondition
                .m_81769_(ModBlocks.CABBAGE_CROP.get())
                .m_81784_(StatePropertiesPredicate.Builder
                        .m_67693_().m_67694_(CabbageCropBlock.AGE, 7));

        // The condition is passed in together with the crop block, the produce item and the seed
        // item.
        m_247577_(ModBlocks.TOMATO_CROP.get(), m_245238_(
                ModBlocks.TOMATO_CROP.get(),
                ModItems.TOMATO.get(),
                ModItems.TOMATO_SEEDS.get(),
                tomatoLootCondition));

        m_247577_(ModBlocks.CABBAGE_CROP.get(), m_245238_(
                ModBlocks.CABBAGE_CROP.get(),
                ModItems.CABBAGE.get(),
                ModItems.CABBAGE_SEEDS.get(),
                cabbageLootCondition));

        m_247577_(ModBlocks.CORN_CROP.get(), m_245238_(
                ModBlocks.CORN_CROP.get(),
                ModItems.CORN.get(),
                ModItems.CORN_SEEDS.get(),
                cornLootCondition));

        // The lambda ignores its block argument and names STRAWBERRY_BUSH again, so the table is
        // tied to that block whatever is passed in.
        m_246481_(ModBlocks.STRAWBERRY_BUSH.get(), (block) ->
            createSilkTouchDrops(ModBlocks.STRAWBERRY_BUSH.get(), ModItems.STRAWBERRY.get()));

        m_246481_(ModBlocks.BLUEBERRY_BUSH.get(), (block) ->
            createSilkTouchDrops(ModBlocks.BLUEBERRY_BUSH.get(), ModItems.BLUEBERRY.get()));

        // These three calls take only the block, unlike the crops and bushes, which get tables
        // built explicitly here.
        m_245724_(ModBlocks.JUICER.get());
        m_245724_(ModBlocks.CABINET.get());
        m_245724_(ModBlocks.DRAWER.get());
    }


    /**
     * Builds a table whose entry drops the given item. The count is first drawn uniformly between
     * 2 and 5, then a bonus-count function tied to an enchantment is applied, so a roll of 3 with
     * no enchantment stays 3.
     */
    protected LootTable.Builder createSilkTouchDrops(Block pBlock, Item item) {
        return m_247502_(pBlock, (LootPoolEntryContainer.Builder<?>)
                m_246108_(pBlock,
                        LootItem.m_79579_(item)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator
                                        .m_165780_(2.0F, 5.0F)))
                                .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The stream is created when this method runs, so the Iterable it returns supports only
        // one pass over the blocks.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
