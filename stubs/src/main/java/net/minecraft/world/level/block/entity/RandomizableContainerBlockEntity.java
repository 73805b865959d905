// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    private String lootTable;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    protected abstract NonNullList<ItemStack> m_7086_();

    protected abstract void m_6520_(NonNullList<ItemStack> items);

    protected boolean m_59631_(CompoundTag tag) {
        lootTable = tag.m_128441_("LootTable") ? tag.m_128461_("LootTable") : null;
        return lootTable != null;
    }

    protected boolean m_59634_(CompoundTag tag) {
        if (lootTable != null) {
            tag.m_128359_("LootTable", lootTable);
        }
        return lootTable != null;
    }

    /**
     * Never fills loot from the table first, unlike Minecraft.
     */
    @Override
    public ItemStack m_8020_(int slot) { return m_7086_().get(slot); }

    /**
     * Minecraft also unpacks loot here and caps the stack size.
     */
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        m_7086_().set(slot, stack);
        m_6596_();
    }
}
