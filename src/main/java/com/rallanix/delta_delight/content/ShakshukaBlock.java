/*
 * A placeable shakshuka eaten one serving per right-click, three servings in all. Each use on the
 * server feeds the player, grants Nourishment, and plays a sound and particles, then raises the
 * bites counter in the block state. When a use finds the last serving, the block is removed and a
 * pot drops. The returned shape is a fixed 4-pixel-high box turned to the block's facing, whatever
 * bites is.
 */
package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.registry.ModItems;
import com.rallanix.delta_delight.util.VoxelShapeHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import vectorwing.farmersdelight.common.registry.ModEffects;

public class ShakshukaBlock extends DDPlaceableFoodBlock {
    /**
     * Servings already eaten, from 0 when full to 2 when one serving is left. It is registered in
     * m_7926_ below.
     */
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 2);

    private static final int MAX_BITES = 2;
    private static final int NUTRITION_PER_SERVING = 4;
    private static final float SATURATION_PER_SERVING = 0.5F;

    public ShakshukaBlock(Properties properties) {
        super(properties, 2.0, 0.0, 2.0, 14.0, 7.5, 14.0);
        this.m_49959_(this.m_49966_().m_61124_(BITES, 0));
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                              @NotNull Player player, @NotNull InteractionHand hand,
                                              @NotNull BlockHitResult hit) {
        // A player with a full hunger bar passes, and nothing is eaten or changed.
        if (!player.m_36391_(false)) {
            return InteractionResult.PASS;
        }

        // All effects run only on the server, and the client just returns success.
        if (!level.f_46443_) {
            player.m_36220_(Stats.f_12942_);
            player.m_36324_().m_38707_(NUTRITION_PER_SERVING, SATURATION_PER_SERVING);
            // One minute (1200 ticks at 20 per second) of Nourishment at amplifier 0.
            applyStackingEffect(player, ModEffects.NOURISHMENT.get(), 1200, 0);

            level.m_142346_(player, GameEvent.f_157806_, pos);
            if (level instanceof ServerLevel serverLevel) {
                playEatingEffects(serverLevel, pos, state);
            }

            int bites = state.m_61143_(BITES);
            // Example: the first two uses move bites from 0 to 1 to 2, and the third use sees 2
            // and removes the block. Flag 3 notifies the neighbours and the clients.
            if (bites < MAX_BITES) {
                level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
            } else {
                // Nothing drops from the shakshuka itself, only the pot below.
                level.m_46961_(pos, false);
                Block.m_49840_(level, pos, new ItemStack(ModItems.POT.get()));
            }
        }

        // Success on the client, consume on the server.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    private static void playEatingEffects(ServerLevel level, BlockPos pos, BlockState state) {
        level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 0.8F,
                0.9F + level.m_213780_().m_188501_() * 0.2F);
        // Particles start 0.65 above the base, which sits higher than the pudding's 0.4.
        level.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_,
                        new ItemStack(state.m_60734_().m_5456_())),
                pos.m_123341_() + 0.5,
                pos.m_123342_() + 0.65,
                pos.m_123343_() + 0.5,
                8, 0.25, 0.2, 0.25, 0.04);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter getter,
                                       @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Unlike the bites-dependent pudding shape, this box stays the same at every stage.
        return VoxelShapeHelper.rotateShape(state.m_61143_(f_54117_), 2.0, 0.0, 2.0, 14.0, 4.0, 14.0);
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        // Calling super first keeps the inherited facing property that the shape code needs.
        super.m_7926_(builder);
        builder.m_61104_(BITES);
    }
}
