// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    /**
     * Keeps no container id.
     */
    protected AbstractContainerMenu(int containerId) {
    }

    public abstract boolean m_6875_(Player player);
}
