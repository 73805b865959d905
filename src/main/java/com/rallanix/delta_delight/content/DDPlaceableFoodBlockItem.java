/*
 * Item form of a placeable dish. Its use duration, use animation and foil flag are fixed at
 * construction and returned unchanged by the three overrides. The tooltip override adds, after the
 * inherited lines, one blue line naming the optional effect and its duration in minutes and
 * seconds.
 */
package com.rallanix.delta_delight.content;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A dish's item form; its tooltip names the effect a serving gives.
 */
public class DDPlaceableFoodBlockItem extends BlockItem {
    /**
     * Null means the dish gives no effect and its tooltip gets no extra line; the supplier is
     * called on each tooltip build, so it can refer to effects registered after this item is
     * built.
     */
    @Nullable
    private final Supplier<MobEffectInstance> effect;
    private final int useDuration;
    private final UseAnim useAnimation;
    private final boolean foil;

    public DDPlaceableFoodBlockItem(Block block, Item.Properties properties, @Nullable Supplier<MobEffectInstance> effect,
                                    int useDuration, UseAnim useAnimation, boolean foil) {
        super(block, properties);
        this.effect = effect;
        this.useDuration = useDuration;
        this.useAnimation = useAnimation;
        this.foil = foil;
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        return useDuration;
    }

    @Override
    public @NotNull UseAnim m_6164_(@NotNull ItemStack stack) {
        return useAnimation;
    }

    @Override
    public boolean m_5812_(@NotNull ItemStack stack) {
        return foil;
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip,
                        @NotNull TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        appendFoodDescription(stack, tooltip);
    }

    /**
     * Worked example: the rice pudding's 1200 ticks are 60 seconds, shown as 01:00; 90 seconds
     * would show 01:30. Minutes are not capped at two digits, so past 99 minutes the field just
     * widens.
     */
    protected void appendFoodDescription(@NotNull ItemStack stack, @NotNull List<Component> tooltip) {
        if (effect == null) {
            return;
        }
        MobEffectInstance instance = effect.get();
        // Ticks shown as mm:ss, at 20 ticks a second.
        int seconds = instance.m_19557_() / 20;
        // The translation key gets two arguments: the effect's m_19482_ value and the formatted
        // time.
        tooltip.add(Component.m_237110_("tooltip.delta_delight.food_effect", instance.m_19544_().m_19482_(),
                String.format("%02d:%02d", seconds / 60, seconds % 60)).m_130940_(ChatFormatting.BLUE));
    }
}
