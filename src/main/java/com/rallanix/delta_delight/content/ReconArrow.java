/*
 * An arrow whose hit, on the server only, gives every living entity in a box around it the effect
 * f_19619_ for MARK_DURATION ticks, and whose item stack is a recon arrow.
 */
package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.registry.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;

/**
 * An arrow that, wherever it hits, marks every living thing within 8 blocks with Glowing, so it
 * shows through walls.
 */
public class ReconArrow extends Arrow {
    private static final double MARK_RADIUS = 8.0;
    /**
     * 200 ticks, ten seconds at 20 ticks a second; amplifier 0 is the lowest level.
     */
    private static final int MARK_DURATION = 200;

    public ReconArrow(Level level, LivingEntity shooter) {
        super(level, shooter);
    }

    @Override
    public void m_6532_(@NotNull HitResult result) {
        super.m_6532_(result);
        // f_46443_ is true on a client level, so clients never add the effect; the entity list
        // takes in the shooter too if it stands inside the box.
        if (!m_9236_().f_46443_) {
            for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(MARK_RADIUS))) {
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, MARK_DURATION, 0));
            }
        }
    }

    @Override
    public @NotNull ItemStack m_7941_() {
        return new ItemStack(ModItems.RECON_ARROW.get());
    }
}
