// Stand-in for the game (Minecraft): a block, its states and its drops (a block drops its own item: loot is not rebuilt).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> stateDefinition;
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        this.stateDefinition = builder.create();
        this.f_49792_ = this.stateDefinition;
        registerDefaultState(stateDefinition.any());
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        m_7926_(builder);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void registerDefaultState(BlockState state) {
        this.defaultBlockState = state;
    }

    protected final void m_49959_(BlockState state) {
        registerDefaultState(state);
    }

    public final BlockState defaultBlockState() {
        return defaultBlockState;
    }

    public final BlockState m_49966_() {
        return defaultBlockState();
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return m_5573_(context);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return defaultBlockState();
    }

    public ItemStack getCloneItemStack(BlockGetter level, BlockPos pos, BlockState state) {
        return m_7397_(level, pos, state);
    }

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    /**
     * Forge's soil check: by default a bush accepts the soil that its mayPlaceOn accepts.
     */
    public boolean canSustainPlant(BlockState state, BlockGetter level, BlockPos pos, Direction facing, IPlantable plantable) {
        // In this stub a plant that is not a BushBlock is always refused, where Forge goes on to
        // check the plant type.
        return plantable instanceof BushBlock bush && bush.mayPlaceOn(state, level, pos);
    }

    /**
     * These three methods always give false and 0 in this stub, so nothing burns, where Forge
     * reads them from the fire block's flammability table.
     */
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return false;
    }

    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    @Override
    public Item asItem() {
        return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
    }

    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return Shapes.box(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public static VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return box(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        popResourceFromFace(level, pos, Direction.UP, stack);
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        popResource(level, pos, stack);
    }

    public static void popResourceFromFace(Level level, BlockPos pos, Direction face, ItemStack stack) {
        // This stub spawns the item at the given face's centre, half a block out, with no random
        // jitter or motion and no block-drop game rule check, unlike Minecraft; for example, UP at
        // (2,5,3) gives (2.5,6.0,3.5).
        if (!level.isClientSide && !stack.isEmpty()) {
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5 + face.getNormal().getX() * 0.5,
                    pos.getY() + 0.5 + face.getNormal().getY() * 0.5, pos.getZ() + 0.5 + face.getNormal().getZ() * 0.5, stack));
        }
    }

    public static void m_152435_(Level level, BlockPos pos, Direction face, ItemStack stack) {
        popResourceFromFace(level, pos, face, stack);
    }

    public static void dropResources(BlockState state, Level level, BlockPos pos) {
        popResource(level, pos, new ItemStack(state.getBlock()));
    }

    public static void m_49950_(BlockState state, Level level, BlockPos pos) {
        dropResources(state, level, pos);
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
