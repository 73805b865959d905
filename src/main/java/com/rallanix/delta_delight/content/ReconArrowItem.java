/*
 * An arrow item whose fired projectile is a ReconArrow built from the level and the shooter, in
 * place of the default arrow entity.
 */
package com.rallanix.delta_delight.content;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class ReconArrowItem extends ArrowItem {
    public ReconArrowItem(Properties properties) {
        super(properties);
    }

    /**
     * The ammunition stack passed in is not read, so every stack fires the same arrow.
     */
    @Override
    public @NotNull AbstractArrow m_6394_(@NotNull Level level, @NotNull ItemStack stack, @NotNull LivingEntity shooter) {
        return new ReconArrow(level, shooter);
    }
}
