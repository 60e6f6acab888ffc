package net.lorririx.stormsfarming.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.lorririx.stormsfarming.block.entity.DrawerBlockEntity;

/**
 * The cabinet's block with a DrawerBlockEntity, which reads and sets the cabinet's FACING and OPEN.
 */
public class DrawerBlock extends CabinetBlock {
    public DrawerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return new DrawerBlockEntity(pPos, pState);
    }
}
