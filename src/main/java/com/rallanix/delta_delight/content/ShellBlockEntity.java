/*
 * Block entity for the shell, holding a single ItemStack that starts empty. setStoredItem replaces
 * the stack, calls m_6596_ and, once the entity has a level, calls m_7260_ with the unchanged
 * state as both old and new. Save and load keep the stack under the StoredItem tag, the update tag
 * m_5995_ is the full m_187482_ data, and the update packet is built from this entity.
 */
package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.registry.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the shell's one stored item and sends it to clients, whose renderer shows it.
 */
public class ShellBlockEntity extends BlockEntity {
    private static final String STORED_ITEM_TAG = "StoredItem";

    private ItemStack storedItem = ItemStack.f_41583_;

    public ShellBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.SHELL.get(), pos, state);
    }

    public ItemStack getStoredItem() {
        return storedItem;
    }

    /**
     * The stack is kept by reference, not copied, so a caller must not go on changing it;
     * ShellBlock passes a split-off stack or the empty stack.
     */
    public void setStoredItem(ItemStack stack) {
        this.storedItem = stack;
        m_6596_();
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        this.storedItem = ItemStack.m_41712_(tag.m_128469_(STORED_ITEM_TAG));
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_(STORED_ITEM_TAG, storedItem.m_41739_(new CompoundTag()));
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        return m_187482_();
    }

    @Override
    public ClientboundBlockEntityDataPacket m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
