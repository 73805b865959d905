// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    boolean m_7525_(Player player);

    default boolean m_7013_(int slot, ItemStack stack) { return true; }

    void m_6596_();
}
