/*
 * Holds a 27-slot item store for the drawer block and shows it to players through a ChestMenu, in
 * the same way as the cabinet entity. Opening and closing go through an openers counter. Its
 * callbacks play a sound at the block's front and set the OPEN property, and the matching check
 * ties a viewer to this exact entity. The contents are saved to and loaded from NBT after the base
 * class's own data.
 */
package net.lorririx.stormsfarming.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.lorririx.stormsfarming.block.custom.CabinetBlock;
import net.lorririx.stormsfarming.entity.ModBlockEntities;

public class DrawerBlockEntity extends RandomizableContainerBlockEntity {
    /**
     * Always sized 27 to match m_6643_; loading and m_6520_ replace the list object rather than
     * clearing it.
     */
    private NonNullList<ItemStack> contents;
    private ContainerOpenersCounter openersCounter;

    public DrawerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DRAWER_BE.get(), pos, state);
        this.contents = NonNullList.m_122780_(27, ItemStack.f_41583_);
        // The first callback plays f_11725_ and sets OPEN true; the second plays f_11724_ and sets
        // it false, both through DrawerBlockEntity.this.
        this.openersCounter = new ContainerOpenersCounter() {
            protected void m_142292_(Level level, BlockPos pos, BlockState state) {
                DrawerBlockEntity.this.playSound(state, SoundEvents.f_11725_);
                DrawerBlockEntity.this.updateBlockState(state, true);
            }

            protected void m_142289_(Level level, BlockPos pos, BlockState state) {
                DrawerBlockEntity.this.playSound(state, SoundEvents.f_11724_);
                DrawerBlockEntity.this.updateBlockState(state, false);
            }

            // Empty, so a count change alone has no effect.
            protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount) {
            }

            // Only a ChestMenu whose container is this same entity, checked by identity, counts
            // this player as viewing; every other menu gives false.
            protected boolean m_142718_(Player player) {
                if (player.f_36096_ instanceof ChestMenu) {
                    Container container = ((ChestMenu) player.f_36096_).m_39261_();
                    return container == DrawerBlockEntity.this;
                } else {
                    return false;
                }
            }
        };

    }

    public void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        // Slot data is written only when m_59634_ returns false.
        if (!this.m_59634_(compound)) {
            ContainerHelper.m_18973_(compound, this.contents);
        }

    }

    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // Starting from an empty list means slots absent from the tag load as empty, not as
        // leftovers from the previous contents.
        this.contents = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        if (!this.m_59631_(compound)) {
            ContainerHelper.m_18980_(compound, this.contents);
        }

    }

    /**
     * Kept equal to the constructor's 27 because m_142466_ sizes the rebuilt list from this value.
     */
    public int m_6643_() {
        return 27;
    }

    protected NonNullList<ItemStack> m_7086_() {
        return this.contents;
    }

    protected void m_6520_(NonNullList<ItemStack> itemsIn) {
        this.contents = itemsIn;
    }

    protected Component m_6820_() {
        return Component.m_237115_("container.drawer");
    }

    protected AbstractContainerMenu m_6555_(int id, Inventory player) {
        return ChestMenu.m_39237_(id, player, this);
    }

    public void m_5856_(Player pPlayer) {
        // Skips the counter when there is no level, when f_58859_ is set, or when the player's
        // m_5833_ is true; the close path below uses the same test so counts stay balanced.
        if (this.f_58857_ != null && !this.f_58859_ && !pPlayer.m_5833_()) {
            this.openersCounter.m_155452_(pPlayer, this.f_58857_, this.m_58899_(), this.m_58900_());
        }

    }

    public void m_5785_(Player pPlayer) {
        if (this.f_58857_ != null && !this.f_58859_ && !pPlayer.m_5833_()) {
            this.openersCounter.m_155468_(pPlayer, this.f_58857_, this.m_58899_(), this.m_58900_());
        }

    }

    /**
     * Has no player argument and so no per-player filter; it passes the level, position and state
     * to m_155476_.
     */
    public void recheckOpen() {
        if (this.f_58857_ != null && !this.f_58859_) {
            this.openersCounter.m_155476_(this.f_58857_, this.m_58899_(), this.m_58900_());
        }

    }

    void updateBlockState(BlockState state, boolean open) {
        if (this.f_58857_ != null) {
            // Reads CabinetBlock.OPEN against the drawer's state, so the drawer block's state must
            // carry that property; only OPEN is changed.
            this.f_58857_.m_7731_(this.m_58899_(), state.m_61124_(CabinetBlock.OPEN, open), 3);
        }

    }

    private void playSound(BlockState state, SoundEvent sound) {
        if (this.f_58857_ != null) {
            // Also reads CabinetBlock.FACING. The point is the centre plus half the facing vector:
            // position (0, 70, 0) with vector (0, 0, -1) gives (0.5, 70.5, 0.0).
            Vec3i facingVector = state.m_61143_(CabinetBlock.FACING).m_122436_();
            double x = this.f_58858_.m_123341_() + 0.5 + facingVector.m_123341_() / 2.0;
            double y = this.f_58858_.m_123342_() + 0.5 + facingVector.m_123342_() / 2.0;
            double z = this.f_58858_.m_123343_() + 0.5 + facingVector.m_123343_() / 2.0;
            // Volume 0.5; a draw of 0.2 from m_188501_ gives pitch 0.2 * 0.1 + 0.9 = 0.92.
            this.f_58857_.m_6263_(null, x, y, z, sound, SoundSource.BLOCKS, 0.5F, this.f_58857_.f_46441_.m_188501_() * 0.1F + 0.9F);
        }
    }
}
