// Stand-in for Minecraft.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19601_ = new MobEffect("effect.minecraft.instant_health");
    public static final MobEffect f_19619_ = new MobEffect("effect.minecraft.glowing");
}
