// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public record BlockPlaceContext(Level m_43725_, Player m_43723_, InteractionHand hand, ItemStack m_43722_, BlockHitResult hit) {
    /**
     * Always the hit block itself; Minecraft usually steps out past the clicked face.
     */
    public BlockPos m_8083_() { return hit.m_82425_(); }

    public Direction m_8125_() { return m_43723_ == null ? Direction.NORTH : m_43723_.facing; }
}
