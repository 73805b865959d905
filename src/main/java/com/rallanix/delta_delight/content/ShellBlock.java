/*
 * A rotatable shell block with an open flag and a ShellBlockEntity that keeps one item stack. A
 * use on the server either inserts one of the held items, hands the stored item back, or toggles
 * OPEN, and the block entity carries the stack between these calls. The rotation reuses
 * BirdsnestBlock.ROTATION, and getRotationDegrees turns it into degrees. When another block
 * replaces this one, m_6810_ drops the stored stack before the entity goes.
 */
package com.rallanix.delta_delight.content;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A shell that opens and closes, and while open holds one item, shown by its renderer.
 */
public class ShellBlock extends Block implements EntityBlock {
    /**
     * Starts false in the default state and stays false on placement, since m_5573_ sets only the
     * rotation.
     */
    public static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");

    public ShellBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(OPEN, false).m_61124_(BirdsnestBlock.ROTATION, 0));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // A random rotation from 0 to 15 on placement, as the birdsnest gets.
        return this.m_49966_().m_61124_(BirdsnestBlock.ROTATION, context.m_43725_().m_213780_().m_188503_(16));
    }

    /**
     * Sixteen steps of 22.5 degrees make a full turn: rotation 4 gives 90.0 and rotation 15 gives
     * 337.5.
     */
    public static float getRotationDegrees(BlockState state) {
        return state.m_61143_(BirdsnestBlock.ROTATION) * 22.5F;
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // The client reports success without touching state; only the server changes the block or
        // its stored item.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        if (!(level.m_7702_(pos) instanceof ShellBlockEntity shell)) {
            return InteractionResult.PASS;
        }

        ItemStack held = player.m_21120_(hand);
        boolean open = state.m_61143_(OPEN);
        // Trace: a closed shell toggles open whatever the hand holds; open with two papers held,
        // it stores one and leaves one; open with an empty hand and an item stored, it hands it
        // back; open with an empty hand and nothing stored, or with an item held while one is
        // stored, it closes.
        if (open && !held.m_41619_() && shell.getStoredItem().m_41619_()) {
            // One of the held items goes in.
            shell.setStoredItem(held.m_41620_(1));
        } else if (open && held.m_41619_() && !shell.getStoredItem().m_41619_()) {
            // An empty hand takes the stored item out.
            player.m_21008_(hand, shell.getStoredItem());
            shell.setStoredItem(ItemStack.f_41583_);
        } else {
            level.m_7731_(pos, state.m_61122_(OPEN), 3);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean movedByPiston) {
        // The stored item pops out only when a different block replaces this one.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof ShellBlockEntity shell) {
            Block.m_49840_(level, pos, shell.getStoredItem());
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new ShellBlockEntity(pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(OPEN, BirdsnestBlock.ROTATION);
    }
}
