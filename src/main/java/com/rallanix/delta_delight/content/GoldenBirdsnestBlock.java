/*
 * Makes a nest variant whose container belongs to one player. The placing player is bound as
 * owner, or else the first player to use an unowned nest. From then on only the owner's use opens
 * the menu, and anyone else gets a message naming the owner. Placement, drops, shape and rotation
 * come from BirdsnestBlock.
 */
package com.rallanix.delta_delight.content;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoldenBirdsnestBlock extends BirdsnestBlock {
    public GoldenBirdsnestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Replaces the base block entity so that the owner fields exist.
        return new GoldenBirdsnestBlockEntity(pos, state);
    }

    @Override
    public void m_6402_(
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull BlockState state,
            @Nullable LivingEntity placer,
            @NotNull ItemStack stack
    ) {
        super.m_6402_(level, pos, state, placer, stack);
        // Binding happens only on the server, only for a player placer, and only when the block
        // entity is the golden type. Any other placer leaves the nest unowned until its first use.
        if (!level.f_46443_ && placer instanceof Player player
                && level.m_7702_(pos) instanceof GoldenBirdsnestBlockEntity goldenBirdsnest) {
            goldenBirdsnest.bindTo(player);
        }
    }

    @Override
    public @NotNull InteractionResult m_6227_(
            @NotNull BlockState state,
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull Player player,
            @NotNull InteractionHand hand,
            @NotNull BlockHitResult hit
    ) {
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof GoldenBirdsnestBlockEntity goldenBirdsnest) {
            // An unowned nest is claimed by whoever uses it first.
            if (!goldenBirdsnest.hasOwner()) {
                goldenBirdsnest.bindTo(player);
            }

            // A non-owner gets a message with the owner's name and CONSUME, so the menu stays
            // closed.
            if (!goldenBirdsnest.isOwnedBy(player)) {
                player.m_5661_(
                        Component.m_237110_(
                                "message.delta_delight.golden_birdsnest.not_owner",
                                goldenBirdsnest.getOwnerName()
                        ),
                        true
                );
                return InteractionResult.CONSUME;
            }

            player.m_5893_(goldenBirdsnest);
            return InteractionResult.CONSUME;
        }

        return InteractionResult.PASS;
    }
}
