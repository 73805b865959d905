// Stand-in for Minecraft's BlockTags: the leaves tag, empty until a run adds to it.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13035_ = new TagKey<>();
}
