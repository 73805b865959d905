// Stand-in for Minecraft.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12942_ = new ResourceLocation("minecraft", "eat_cake_slice");
}
