/*
 * Manages a placed cake that is eaten over four interactions, counted by the BITES state property.
 * When the player check passes and the level flag is false, each interaction feeds the player,
 * adds a short effect, emits a game event, and plays sound and particles. It then either raises
 * BITES or, on the last bite, removes the block and drops a fixed item. The outline shape is
 * rebuilt from BITES and the direction property, so the visible pieces shrink with each bite.
 */
package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.util.VoxelShapeHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

/**
 * Honey cake, a direction-aware, four-bite cake variant.
 *
 * <p>Each bite feeds the player and plays eating effects; the final bite removes the block and
 * drops an item.
 */
public class HoneyCakeBlock extends DDPlaceableFoodBlock {
    /**
     * Bite counter from 0 (untouched) to 3. It is added to the state definition in the builder
     * override at the end of the class.
     */
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 3);

    /**
     * Equals the top of the BITES range, so states 0 to 3 allow four bites in total, and a state
     * of 3 makes the next bite the last one.
     */
    private static final int MAX_BITES = 3;
    private static final int NUTRITION_PER_SERVING = 2;
    private static final float SATURATION_PER_SERVING = 0.3F;

    public HoneyCakeBlock(BlockBehaviour.Properties properties) {
        // Passes the bounds 2,0,2 to 14,12,14 to the parent constructor; the outline returned by
        // the shape method below is built on its own and does not use them.
        super(properties, 2.0, 0.0, 2.0, 14.0, 12.0, 14.0);
        // New blocks start untouched, with BITES at 0.
        this.m_49959_(this.m_49966_().m_61124_(BITES, 0));
    }

    @Override
    @NotNull
    public InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                     @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // If the player check with false fails, PASS is returned and neither the player nor the
        // block changes.
        if (!player.m_36391_(false)) {
            return InteractionResult.PASS;
        }

        // All feeding and state changes happen only when the level flag is false; otherwise the
        // method only builds its return value from that flag.
        if (!level.f_46443_) {
            player.m_36220_(Stats.f_12942_);
            player.m_36324_().m_38707_(NUTRITION_PER_SERVING, SATURATION_PER_SERVING);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0));
            level.m_142346_(player, GameEvent.f_157806_, pos);
            if (level instanceof ServerLevel serverLevel) {
                playEatingEffects(serverLevel, pos, state);
            }

            // Worked order: the first three bites move the state 0→1→2→3, and a bite taken at 3
            // removes the block, so the fourth bite is the final one.
            int bites = state.m_61143_(BITES);
            if (bites < MAX_BITES) {
                level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
            } else {
                // The block is removed before the drop, with false passed to the removal call. The
                // drop is a fixed item stack, not the cake's own item.
                level.m_46961_(pos, false);
                Block.m_49840_(level, pos, new ItemStack(Items.f_42516_));
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    private static void playEatingEffects(ServerLevel level, BlockPos pos, BlockState state) {
        // Pitch is 0.9 plus a random value scaled by 0.2, so a draw of 0.5 gives 1.0.
        level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 0.8F,
                0.9F + level.m_213780_().m_188501_() * 0.2F);
        // Eight particles of the block's own item spawn at the block's center, 0.65 above its
        // base, spread 0.25, 0.2 and 0.25 on x, y and z, with speed 0.04.
        level.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_,
                        new ItemStack(state.m_60734_().m_5456_())),
                pos.m_123341_() + 0.5D, pos.m_123342_() + 0.65D, pos.m_123343_() + 0.5D,
                8, 0.25D, 0.2D, 0.25D, 0.04D);
    }

    /**
     * Rotated outline: a plate with four 8×8×8 quadrants on top; the bites remove the northeast,
     * then the northwest, then the southeast quadrant.
     */
    @Override
    @NotNull
    public VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos,
                              @NotNull CollisionContext context) {
        // Every piece is given in one base frame and passed with this direction to
        // VoxelShapeHelper.rotateShape, so the quadrant names refer to that base frame.
        Direction facing = state.m_61143_(f_54117_);
        VoxelShape plate = VoxelShapeHelper.rotateShape(facing, 2.0, 0.0, 2.0, 14.0, 1.0, 14.0);
        // Each quadrant spans 4 units on x and z and 8 in height (y 1 to 9) and rests on the
        // 1-unit plate. Together the quadrants cover 4 to 12 on x and z.
        VoxelShape northeast = VoxelShapeHelper.rotateShape(facing, 8.0, 1.0, 8.0, 12.0, 9.0, 12.0);
        VoxelShape northwest = VoxelShapeHelper.rotateShape(facing, 4.0, 1.0, 8.0, 8.0, 9.0, 12.0);
        VoxelShape southwest = VoxelShapeHelper.rotateShape(facing, 4.0, 1.0, 4.0, 8.0, 9.0, 8.0);
        VoxelShape southeast = VoxelShapeHelper.rotateShape(facing, 8.0, 1.0, 4.0, 12.0, 9.0, 8.0);

        // A state of 1 drops northeast, 2 also drops northwest, and 3 leaves only southwest; 0,
        // and any value not listed, falls through to the full set.
        return switch (state.m_61143_(BITES)) {
            case 3 -> Shapes.m_83110_(plate, southwest);
            case 2 -> Shapes.m_83124_(plate, southwest, southeast);
            case 1 -> Shapes.m_83124_(plate, northwest, southwest, southeast);
            default -> Shapes.m_83124_(plate, northeast, northwest, southwest, southeast);
        };
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Registers BITES alongside the parent's properties, so each state carries both the
        // parent's values and the bite count.
        builder.m_61104_(BITES);
    }
}
