/*
 * Draws the item held by an open shell block entity, lying flat at the block's centre and turned
 * to match the shell's rotation. The block state is checked first, then the stored stack. Only
 * after both checks pass are the transforms applied, between an m_85836_ call and a matching
 * m_85849_ call.
 */
package com.rallanix.delta_delight.client.renderer;

import com.rallanix.delta_delight.content.ShellBlock;
import com.rallanix.delta_delight.content.ShellBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class ShellBlockEntityRenderer implements BlockEntityRenderer<ShellBlockEntity> {
    /**
     * Keeps nothing from the context, because the item renderer is fetched from the client on each
     * draw.
     */
    public ShellBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(@NotNull ShellBlockEntity shell, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        BlockState state = shell.m_58900_();
        // Closed shells draw nothing, whatever they hold.
        if (!state.m_61143_(ShellBlock.OPEN)) {
            return;
        }

        ItemStack stack = shell.getStoredItem();
        // A stack for which m_41619_ returns true is not drawn.
        if (stack.m_41619_()) {
            return;
        }

        poseStack.m_85836_();

        // An offset of 0.5 on x and z centres the item in the block, and 0.075 lifts it just off
        // the floor.
        poseStack.m_85837_(0.5, 0.075, 0.5);

        float rotationDegrees = ShellBlock.getRotationDegrees(state);
        // The angle from ShellBlock.getRotationDegrees is negated before turning, so the item's
        // orientation follows the shell's stored rotation.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-rotationDegrees));

        poseStack.m_85837_(0, 0, 0);

        // Lays the item flat.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));

        // Quarter scale keeps the item inside the shell.
        poseStack.m_85841_(0.25F, 0.25F, 0.25F);
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        itemRenderer.m_269128_(
                stack,
                ItemDisplayContext.FIXED,
                packedLight,
                packedOverlay,
                poseStack,
                bufferSource,
                shell.m_58904_(),
                0
        );

        // Matches the m_85836_ call above, and every path that reaches that call also reaches this
        // one.
        poseStack.m_85849_();
    }
}
