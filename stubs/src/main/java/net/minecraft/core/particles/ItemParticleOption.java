// Stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public record ItemParticleOption(SimpleParticleType type, ItemStack stack) implements ParticleOptions {
}
