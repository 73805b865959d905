// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
    public final List<Rendered> rendered = new ArrayList<>();

    /**
     * Draws nothing, unlike Minecraft: only records the stack and current pose.
     */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
                          MultiBufferSource bufferSource, Level level, int seed) {
        rendered.add(new Rendered(stack, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }

    public record Rendered(ItemStack stack, Matrix4f pose) {
    }
}
