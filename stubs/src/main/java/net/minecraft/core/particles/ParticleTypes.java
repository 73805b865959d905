// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123752_ = new SimpleParticleType();
    public static final SimpleParticleType f_123796_ = new SimpleParticleType();
}
