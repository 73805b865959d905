// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() { return block; }

    public InteractionResult m_40576_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = block.m_5573_(context);
        // Checks only survival; Minecraft also checks the spot is replaceable and unobstructed.
        if (state == null || !state.m_60710_(level, pos)) {
            return InteractionResult.FAIL;
        }
        level.m_7731_(pos, state, 11);
        ItemStack stack = context.m_43722_();
        CompoundTag data = m_186336_(stack);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (data != null && blockEntity != null) {
            blockEntity.m_142466_(data);
        }
        block.m_6402_(level, pos, state, context.m_43723_(), stack);
        // Always shrinks; Minecraft spares creative players and also plays a sound.
        stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public static CompoundTag m_186336_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_("BlockEntityTag") ? tag.m_128469_("BlockEntityTag") : null;
    }

    /**
     * Stores even an empty tag; Minecraft removes BlockEntityTag for one.
     */
    public static void m_186338_(ItemStack stack, BlockEntityType<?> type, CompoundTag tag) {
        tag.m_128359_("id", ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type).toString());
        stack.m_41784_().m_128365_("BlockEntityTag", tag);
    }
}
