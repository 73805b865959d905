// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", "air"),
            new Block(BlockBehaviour.Properties.m_284310_()));
}
