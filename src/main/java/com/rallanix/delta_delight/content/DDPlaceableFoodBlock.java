/*
 * A horizontally facing dish block. The constructor turns one north-facing box into an outline for
 * each horizontal facing through VoxelShapeHelper and caches them, and m_5940_ picks the cached
 * one by the state's f_54117_. Placement faces the dish opposite to the placer's m_8125_
 * direction, and m_7926_ adds f_54117_ so the default state set in the constructor can carry it.
 * applyStackingEffect is a helper for subclasses that lengthens an effect instead of replacing it.
 */
package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.util.VoxelShapeHelper;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

/**
 * A dish that faces its placer, its outline turned with it; the subclasses add the servings.
 */
public class DDPlaceableFoodBlock extends HorizontalDirectionalBlock {
    /**
     * One entry per horizontal facing, filled once in the constructor; up and down have no entry.
     */
    private final Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);

    public DDPlaceableFoodBlock(BlockBehaviour.Properties properties, double minX, double minY, double minZ,
                                double maxX, double maxY, double maxZ) {
        super(properties);
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            shapes.put(direction, VoxelShapeHelper.rotateShape(direction, minX, minY, minZ, maxX, maxY, maxZ));
        }
        // NORTH by default, the facing whose box is the constructor's arguments unchanged.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos,
                                       @NotNull CollisionContext context) {
        return shapes.get(state.m_61143_(f_54117_));
    }

    /**
     * Example: a player whose m_8125_ is EAST places the dish facing WEST, as the test checks.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The dish faces the player who places it.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(f_54117_);
    }

    /** Gives the effect for the duration plus what remains of it, so servings stack. */
    protected static void applyStackingEffect(Player player, MobEffect effect, int duration, int amplifier) {
        // Worked example: duration 1200 with 600 ticks left gives 1800; with no current effect,
        // remaining is 0 and the effect lasts 1200. The new amplifier replaces the old one.
        MobEffectInstance current = player.m_21124_(effect);
        int remaining = current == null ? 0 : current.m_19557_();
        player.m_7292_(new MobEffectInstance(effect, duration + remaining, amplifier));
    }
}
