/*
 * Holds the nest's nine item stacks, saves and loads them with the block entity data, and shows
 * them through a three-by-three dispenser menu. The RandomizableContainerBlockEntity base decides,
 * through m_59631_ and m_59634_, whether the stack list is read and written.
 */
package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.registry.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class BirdsnestBlockEntity extends RandomizableContainerBlockEntity implements MenuProvider {
    private static final int CONTAINER_SIZE = 9;
    /**
     * This list is replaced, not cleared, both on load and by m_6520_.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(CONTAINER_SIZE, ItemStack.f_41583_);

    public BirdsnestBlockEntity(BlockPos blockPos, BlockState blockState) {
        // Public constructor for the plain nest; subclasses pass their own type through the
        // protected constructor.
        this(ModBlockEntityTypes.BIRDSNEST.get(), blockPos, blockState);
    }

    protected BirdsnestBlockEntity(BlockEntityType<?> blockEntityType, BlockPos blockPos, BlockState blockState) {
        super(blockEntityType, blockPos, blockState);
    }

    @Override
    public int m_6643_() {
        return CONTAINER_SIZE;
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // A fresh list of empty stacks comes first, so slots missing from the tag end up empty
        // rather than keeping their old items.
        this.items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
        // Stacks are read only when m_59631_ returns false.
        if (!this.m_59631_(tag)) {
            ContainerHelper.m_18980_(tag, this.items);
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // Likewise, stacks are written only when m_59634_ returns false.
        if (!this.m_59634_(tag)) {
            ContainerHelper.m_18973_(tag, this.items);
        }
    }

    @Override
    protected @NotNull NonNullList<ItemStack> m_7086_() {
        return this.items;
    }

    @Override
    protected void m_6520_(@NotNull NonNullList<ItemStack> nonNullList) {
        this.items = nonNullList;
    }

    @Override
    protected @NotNull Component m_6820_() {
        return Component.m_237115_("block.delta_delight.birdsnest_block");
    }

    @Override
    protected @NotNull AbstractContainerMenu m_6555_(int containerId, @NotNull Inventory inventory) {
        // The dispenser menu's nine slots match CONTAINER_SIZE.
        return new DispenserMenu(containerId, inventory, this);
    }
}
