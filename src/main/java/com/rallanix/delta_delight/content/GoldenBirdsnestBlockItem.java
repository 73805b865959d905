package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.registry.ModBlockEntityTypes;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Golden Birdsnest item. {@link GoldenBirdsnestRewardHandler} creates this item when a player earns
 * the "all_foods" advancement, binds it to that player, and gives it out. The binding is stored in
 * the item's block-entity tag and shown in the tooltip.
 */
public class GoldenBirdsnestBlockItem extends BlockItem {
    public GoldenBirdsnestBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /** Reads the current block-entity payload, or creates one, then writes the binding. */
    public static void bindTo(ItemStack stack, Player player) {
        // With no stored payload, binding starts from an empty tag; otherwise it works on the
        // value m_6426_ returns for the stored one.
        CompoundTag tag = BlockItem.m_186336_(stack);
        if (tag == null) {
            tag = new CompoundTag();
        } else {
            tag = tag.m_6426_();
        }
        GoldenBirdsnestBlockEntity.bindTag(tag, player);
        // The written tag is attached under the GOLDEN_BIRDSNEST block-entity type, together with
        // the binding fields from bindTag.
        BlockItem.m_186338_(stack, ModBlockEntityTypes.GOLDEN_BIRDSNEST.get(), tag);
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip,
                        @NotNull TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        CompoundTag tag = BlockItem.m_186336_(stack);
        // Only stacks whose tag has an OwnerUUID key get the extra lines. Unbound stacks show just
        // the base tooltip.
        if (tag == null || !tag.m_128403_(GoldenBirdsnestBlockEntity.OWNER_UUID_TAG)) {
            return;
        }

        // Render from the stored name/date payload, not player entities.
        tooltip.add(Component.m_237113_(tag.m_128461_(GoldenBirdsnestBlockEntity.ACQUIRED_AT_TAG))
                .m_130940_(ChatFormatting.GRAY));
        // This line always follows the AcquiredAt line. The owner name is read from the tag as a
        // plain string.
        tooltip.add(Component.m_237110_(
                "tooltip.delta_delight.golden_birdsnest.provenance",
                tag.m_128461_(GoldenBirdsnestBlockEntity.OWNER_NAME_TAG)).m_130940_(ChatFormatting.GRAY));
    }

}
