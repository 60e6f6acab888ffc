/*
 * A berry bush block that changes its shape across four growth stages and reacts to living
 * entities inside it. Growth, bone meal and harvesting come from GrowableBushBlock. This class
 * adds its own age property, one shape per stage, and the effect on entities, with two entity
 * types exempt.
 */
package net.lorririx.stormsfarming.block.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class  BerryBushBlock extends GrowableBushBlock {

    public BerryBushBlock(BlockBehaviour.Properties properties, Supplier<Item> output) {
        super(properties, output);
        // Sets the default state again so that a new bush starts at age 0 of this class's AGE,
        // which is the property registered in m_7926_ below.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    /**
     * The range 0 to 3 matches the four entries of SHAPES, so every valid age can be used directly
     * as an index.
     */
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 3);

    // One shape per growth stage; the mature stage adds the stem below the bush.
    private static final VoxelShape[] SHAPES = new VoxelShape[]{
            Shapes.m_83124_(Block.m_49796_(3, 2, 3, 13, 12, 13)),
            Shapes.m_83124_(Block.m_49796_(1, 2, 1, 15, 16, 15)),
            Shapes.m_83124_(Block.m_49796_(1, 2, 1, 15, 16, 15)),
            Shapes.m_83110_(Block.m_49796_(1, 2, 1, 15, 16, 15), Block.m_49796_(5, 0, 5, 11, 2, 11))};


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(AGE);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Uses the age as an index into SHAPES. For example, age 0 gives the small box from 3 to
        // 13 wide and 2 to 12 high, and age 3 gives the full box joined with the stem.
        return SHAPES[pState.m_61143_(AGE)];
    }

    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Only living entities are affected, and the two listed entity types are exempt. Every
        // other living entity gets the state and a vector of 0.8, 0.75 and 0.8 passed to it.
        if (pEntity instanceof LivingEntity && pEntity.m_6095_() != EntityType.f_20452_ && pEntity.m_6095_() != EntityType.f_20550_) {
            pEntity.m_7601_(pState, new Vec3(0.8D, 0.75D, 0.8D));
        }
    }
}
