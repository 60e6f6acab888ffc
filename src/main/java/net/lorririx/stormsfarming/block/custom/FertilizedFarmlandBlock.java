/*
 * Farmland that accepts any crop or stem plant and, on each random tick after the usual farmland
 * behavior, pushes the plant above one stage further. The extra step finds the plant's integer
 * property named "age" and raises it by one unless it is already at that property's highest value.
 */
package net.lorririx.stormsfarming.block.custom;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.IPlantable;

public class FertilizedFarmlandBlock extends FarmBlock {
    public FertilizedFarmlandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter level, BlockPos pos, Direction direction, IPlantable plantable) {
        // The plant is asked for the state it would have directly above this farmland; crops and
        // stems are accepted outright, anything else falls back to normal farmland rules.
        Block plantBlock = plantable.getPlant(level, pos.above()).getBlock();

        if (plantBlock instanceof CropBlock || plantBlock instanceof StemBlock) {
            return true;
        }

        return super.canSustainPlant(state, level, pos, direction, plantable);
    }


    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        super.randomTick(state, level, pos, random);

        BlockPos abovePos = pos.above();
        BlockState aboveState = level.getBlockState(abovePos);
        Block block = aboveState.getBlock();

        // Check if the block above is a crop by class or a stem by class name
        if (block instanceof CropBlock || block.getClass().getSimpleName().toLowerCase().contains("stem")) {
            // Using generic Property<?> wildcard to avoid mismatch
            for (Property<?> prop : aboveState.getProperties()) {
                // Only the first integer property named "age" counts; the break stops the scan
                // whether or not the plant grew.
                if (prop.getName().equals("age") && prop instanceof IntegerProperty ageProperty) {
                    int age = aboveState.getValue(ageProperty);
                    // The top stage is read from the property's own values, so any age range
                    // works: with AGE_7 an age of 5 becomes 6, while 7 stays 7.
                    int maxAge = Collections.max(ageProperty.getPossibleValues());

                    if (age < maxAge) {
                        // Flag 2 sends the new state to clients without notifying neighbors.
                        level.setBlock(abovePos, aboveState.setValue(ageProperty, age + 1), 2);
                    }
                    break;
                }
            }
        }
    }
}
