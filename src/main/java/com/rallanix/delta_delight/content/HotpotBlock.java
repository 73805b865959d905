/*
 * Manages a placed hotpot that is eaten over four interactions, counted by BITES. When the player
 * check passes and the level flag is false, each interaction feeds the player and passes
 * Nourishment or Comfort to applyStackingEffect, depending on the parity of the count. It then
 * emits a game event, plays sound and particles, and either raises BITES or, on the last bite,
 * removes the block and drops a pot. Another override spawns a rising particle above the pot's
 * contents.
 */
package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

import vectorwing.farmersdelight.common.registry.ModEffects;

/**
 * Hotpot: a placeable food eaten in four bites. Bites alternate between Nourishment and Comfort.
 * After the fourth bite removes the block, it returns an empty pot.
 */
public class HotpotBlock extends DDPlaceableFoodBlock {
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 3);

    private static final int MAX_BITES = 3;
    private static final int NUTRITION_PER_SERVING = 4;
    private static final float SATURATION_PER_SERVING = 0.5F;
    /**
     * Duration passed with each serving's effect. 1200 ticks is one minute, which matches the
     * fixed 01:00 text in the item tooltip.
     */
    private static final int EFFECT_DURATION_PER_SERVING = 1200;

    /**
     * The caller supplies the bounds, and they are passed unchanged to the parent.
     */
    public HotpotBlock(BlockBehaviour.Properties properties, double minX, double minY, double minZ,
                       double maxX, double maxY, double maxZ) {
        super(properties, minX, minY, minZ, maxX, maxY, maxZ);
        this.m_49959_(this.m_49966_().m_61124_(BITES, 0));
    }

    @Override
    @NotNull
    public InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                     @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        if (!player.m_36391_(false)) {
            return InteractionResult.PASS;
        }

        if (!level.f_46443_) {
            player.m_36220_(Stats.f_12942_);
            player.m_36324_().m_38707_(NUTRITION_PER_SERVING, SATURATION_PER_SERVING);
            int bites = state.m_61143_(BITES);
            // The parity of the count before this bite picks the effect: counts 0 and 2 (first and
            // third servings) give Nourishment, and counts 1 and 3 give Comfort.
            if (bites % 2 == 0) {
                // Amplifier 0 is passed every time; how repeat servings combine is decided inside
                // applyStackingEffect.
                applyStackingEffect(player, ModEffects.NOURISHMENT.get(), EFFECT_DURATION_PER_SERVING, 0);
            } else {
                applyStackingEffect(player, ModEffects.COMFORT.get(), EFFECT_DURATION_PER_SERVING, 0);
            }
            level.m_142346_(player, GameEvent.f_157806_, pos);
            if (level instanceof ServerLevel serverLevel) {
                playEatingEffects(serverLevel, pos, state);
            }
            // Counts 0 to 2 step up by one, and a bite taken at 3 removes the block, so four bites
            // finish the hotpot.
            if (bites < MAX_BITES) {
                level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
            } else {
                level.m_46961_(pos, false);
                // The pot is dropped only after the block is removed, so the container comes back
                // once the food is gone.
                Block.m_49840_(level, pos, new ItemStack(ModItems.POT.get()));
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    private static void playEatingEffects(ServerLevel level, BlockPos pos, BlockState state) {
        level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 0.8F,
                0.9F + level.m_213780_().m_188501_() * 0.2F);
        // Same burst as the eating particles on other placeable foods, but at 0.4 above the base
        // to sit on the pot's contents.
        level.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_,
                        new ItemStack(state.m_60734_().m_5456_())),
                pos.m_123341_() + 0.5D, pos.m_123342_() + 0.4D, pos.m_123343_() + 0.5D,
                8, 0.25D, 0.2D, 0.25D, 0.04D);
    }

    /**
     * Client-side visual cue: a rising particle above the pot's contents, placed at a random
     * offset around the center.
     */
    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        double x = pos.m_123341_() + 0.5D;
        // The particle origin sits 0.35 above the base, slightly below the eating particles at
        // 0.4.
        double y = pos.m_123342_() + 0.35D;
        double z = pos.m_123343_() + 0.5D;
        // The loop runs a single time, so each call spawns one particle.
        for (int i = 0; i < 1; i++) {
            // (r - 0.5) * 0.5 moves the particle off center by half the draw's distance from 0.5;
            // a draw of 0.9 gives +0.2.
            double ox = x + (random.m_188500_() - 0.5D) * 0.5D;
            double oz = z + (random.m_188500_() - 0.5D) * 0.5D;
            // Only the vertical velocity is set: 0.01 plus a random draw scaled by 0.02, so a draw
            // of 0.5 gives 0.02.
            level.m_7106_(ParticleTypes.f_123796_, ox, y, oz, 0.0D, 0.01D + random.m_188500_() * 0.02D, 0.0D);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(BITES);
    }
}
