// Stand-in for the game (Minecraft): a level of block states (air elsewhere) with its block entities, players and
// entities; it records sounds and game events, and its tick runs block entity tickers and scheduled ticks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level implements LevelReader, BlockAndTintGetter {
    /**
     * Seeded with 0 in this stub, so every run draws the same numbers, unlike Minecraft, which
     * seeds a level's random source unpredictably.
     */
    public final RandomSource random = RandomSource.create(0L);
    public final RandomSource f_46441_ = random;
    public final boolean isClientSide;
    public final boolean f_46443_;
    /** The raw brightness everywhere in this level, and the foliage colour of its biome. */
    public int brightness = 15;
    public int foliageColor = 0x48B518;
    public final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<PostedGameEvent> gameEvents = new ArrayList<>();
    /** The configured features that grown saplings placed (world generation is not rebuilt). */
    public final List<ResourceKey<?>> placedFeatures = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final RecipeManager recipeManager;
    private long gameTime;

    public Level(boolean isClientSide, RecipeManager recipeManager) {
        this.isClientSide = isClientSide;
        this.f_46443_ = isClientSide;
        this.recipeManager = recipeManager;
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    public boolean m_5776_() {
        return isClientSide();
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * As the game does: the old state's onRemove runs (on the server), then the new block makes its block entity, or
     * the kept block entity takes the new state.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // The flags argument is ignored in this stub: no neighbour updates, shape updates or
        // client syncing happen, unlike Minecraft, where flags select them.
        BlockState old = getBlockState(pos);
        if (old.equals(state)) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!isClientSide) {
            old.onRemove(this, pos, state, false);
        } else if (!old.is(state.getBlock())) {
            removeBlockEntity(pos);
        }
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.setBlockState(state);
        } else if (state.getBlock() instanceof EntityBlock entityBlock) {
            blockEntity = entityBlock.newBlockEntity(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        // This stub always leaves air, unlike Minecraft, which leaves the old state's fluid, such
        // as water for a waterlogged block.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return removeBlock(pos, isMoving);
    }

    /**
     * In this stub only the block's own item drops, and there are no break particles or sound and
     * no BLOCK_DESTROY game event, unlike Minecraft.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        if (dropBlock) {
            Block.dropResources(state, this, pos);
        }
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.setRemoved();
        }
    }

    @Override
    public int getRawBrightness(BlockPos pos, int amount) {
        // Every position shares the one brightness field in this stub, where Minecraft combines
        // sky and block light for each position.
        return Math.max(0, brightness - amount);
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public void addPlayer(Player player) {
        players.add(player);
    }

    public List<Player> players() {
        return players;
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, pos, sound, source, volume, pitch);
    }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // In this stub the sound is only recorded in sounds and nothing reaches players.
        sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, x, y, z, sound, source, volume, pitch);
    }

    public void gameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {
        // In this stub the event is only recorded, and no game event listener receives it, unlike
        // Minecraft.
        gameEvents.add(new PostedGameEvent(event, pos, context));
    }

    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        gameEvent(event, pos, context);
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    /**
     * One game tick: due scheduled ticks, then every block entity's ticker, then each open menu sends its changes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (ScheduledTick due : new ArrayList<>(scheduledTicks)) {
            if (due.time() <= gameTime) {
                scheduledTicks.remove(due);
                BlockState state = getBlockState(due.pos());
                if (state.is(due.block())) {
                    state.tick((ServerLevel) this, due.pos(), random);
                }
            }
        }
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockState state = blockEntity.getBlockState();
            BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
            if (!blockEntity.isRemoved() && ticker != null) {
                ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
            }
        }
        for (Player player : players) {
            if (player.containerMenu != null) {
                player.containerMenu.broadcastChanges();
            }
        }
    }

    public record PlayedSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {
    }

    public record PostedGameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {
    }

    private record ScheduledTick(BlockPos pos, Block block, long time) {
    }
}
