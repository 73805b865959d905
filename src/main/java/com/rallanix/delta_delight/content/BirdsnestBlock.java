/*
 * Defines a nest block that sits on a supporting block, picks a random one of sixteen rotations
 * when placed, and opens a nine-slot container block entity on use. The facing property is derived
 * from that rotation. Facing selects one of four prebuilt shapes, which serve as both the outline
 * and the collision shape. Each neighbour update rechecks support and breaks the nest when it is
 * lost. Replacing the nest with another block drops its stored items.
 */
package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.util.VoxelShapeHelper;
import com.google.common.collect.ImmutableMap;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BirdsnestBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * Sixteen fine rotation steps, stored beside the coarse facing; ROTATION_SEGMENTS must stay
     * equal to the 16 values here so that random placement can reach each of them.
     */
    public static final IntegerProperty ROTATION = IntegerProperty.m_61631_("rotation", 0, 15);
    private static final int ROTATION_SEGMENTS = 16;

    /**
     * One shape per horizontal facing, filled in the constructor so that lookups never rebuild
     * shapes.
     */
    private final Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);

    public BirdsnestBlock(BlockBehaviour.Properties properties) {
        super(properties);
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            // The same box, from 3,0,3 to 13,4,13, is rotated to each horizontal facing.
            shapes.put(direction, VoxelShapeHelper.rotateShape(direction, 3.0, 0.0, 3.0, 13.0, 4.0, 13.0));
        }
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(ROTATION, 0));
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState blockState, @NotNull BlockGetter blockGetter, @NotNull BlockPos blockPos, @NotNull CollisionContext collisionContext) {
        // Facing is always one of the horizontal directions filled in the constructor, so the map
        // always has an entry.
        return shapes.get(blockState.m_61143_(f_54117_));
    }


    @Override
    protected @NotNull ImmutableMap<BlockState, VoxelShape> m_152458_(@NotNull Function<BlockState, VoxelShape> function) {
        return super.m_152458_(function);
    }

    @Override
    public @NotNull VoxelShape m_5939_(@NotNull BlockState blockState, @NotNull BlockGetter blockGetter, @NotNull BlockPos blockPos, @NotNull CollisionContext collisionContext) {
        // Collision uses exactly the outline shape.
        return m_5940_(blockState, blockGetter, blockPos, collisionContext);
    }

    @Override
    public boolean m_7898_(@NotNull BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        BlockState belowState = level.m_8055_(below);
        // The nest survives either on a block whose top face passes m_60783_ or on any block in
        // the BlockTags.f_13035_ tag.
        return belowState.m_60783_(level, below, Direction.UP) || belowState.m_204336_(BlockTags.f_13035_);
    }

    @Override
    public void m_6861_(
            @NotNull BlockState state,
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull Block neighborBlock,
            @NotNull BlockPos neighborPos,
            boolean movedByPiston
    ) {
        // Runs on every neighbour change, and losing support removes the block through m_46961_
        // with true before the base handling runs.
        if (!m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
        }
        super.m_6861_(state, level, pos, neighborBlock, neighborPos, movedByPiston);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // A random segment from 0 to 15 is drawn from the level's random source, and facing is
        // then derived from it so that the two properties never disagree.
        int rotation = context.m_43725_().m_213780_().m_188503_(ROTATION_SEGMENTS);
        return this.m_49966_()
                .m_61124_(f_54117_, getFacingForRotation(rotation))
                .m_61124_(ROTATION, rotation);
    }

    public static Direction getFacingForRotation(int rotation) {
        // Adding 2 centres each facing on four segments: 14, 15, 0 and 1 give NORTH, 2 to 5 give
        // EAST, 6 to 9 give SOUTH, and 10 to 13 give WEST. For rotation 6, (6 + 2) mod 16 = 8 and
        // 8 / 4 = 2, which gives SOUTH. floorMod keeps negative input in range, so -1 gives 1 and
        // therefore NORTH.
        int biased = Math.floorMod(rotation + 2, ROTATION_SEGMENTS);
        return switch (biased / 4) {
            case 1 -> Direction.EAST;
            case 2 -> Direction.SOUTH;
            case 3 -> Direction.WEST;
            default -> Direction.NORTH;
        };
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // The client reports success at once, and only the server opens the menu.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof BirdsnestBlockEntity birdsnestBlockEntity) {
            // The block entity serves as its own menu provider.
            player.m_5893_(birdsnestBlockEntity);
            return InteractionResult.CONSUME;
        }

        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean movedByPiston) {
        // Only a change to a different block drops the contents, so a state change that keeps this
        // block, such as a new facing, keeps the items.
        if (!state.m_60713_(newState.m_60734_())) {
            if (level.m_7702_(pos) instanceof BirdsnestBlockEntity birdsnestBlockEntity) {
                Containers.m_19002_(level, pos, birdsnestBlockEntity);
                // Neighbours are told of the change after the items are dropped.
                level.m_46717_(pos, this);
            }
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        return new BirdsnestBlockEntity(blockPos, blockState);
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Both properties must be registered for the default state and the placement state set
        // above to be valid.
        builder.m_61104_(f_54117_, ROTATION);
    }
}
