/*
 * Sets up the hotpot item through the parent placeable food item with fixed constructor values. It
 * replaces the parent's food description with two heading-and-effect pairs, one for odd servings
 * and one for even servings.
 */
package com.rallanix.delta_delight.content;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

import vectorwing.farmersdelight.common.registry.ModEffects;

/**
 * The hotpot's item form. Its tooltip lists the effects granted by the odd and even servings.
 */
public class HotpotBlockItem extends DDPlaceableFoodBlockItem {
    public HotpotBlockItem(Block block, Item.Properties properties) {
        super(block, properties, null, 32, UseAnim.EAT, false);
    }

    @Override
    protected void appendFoodDescription(@NotNull ItemStack stack, @NotNull List<Component> tooltip) {
        // Odd servings are the first and third, eaten at bite counts 0 and 2, which HotpotBlock
        // pairs with Nourishment; even servings pair with Comfort.
        tooltip.add(Component.m_237115_("tooltip.delta_delight.hotpot_odd_servings")
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237110_("tooltip.delta_delight.food_effect",
                ModEffects.NOURISHMENT.get().m_19482_(), "01:00").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237115_("tooltip.delta_delight.hotpot_even_servings")
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237110_("tooltip.delta_delight.food_effect",
                ModEffects.COMFORT.get().m_19482_(), "01:00").m_130940_(ChatFormatting.BLUE));
    }

}
