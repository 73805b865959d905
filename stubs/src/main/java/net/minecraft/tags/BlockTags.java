// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    /**
     * Has no members until code adds them to its set, while Minecraft fills tags from data packs.
     */
    public static final TagKey<Block> f_13035_ = new TagKey<>();
}
