// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;

public class DispenserMenu extends AbstractContainerMenu {
    private final Container container;

    /**
     * Adds no slots or size check, unlike Minecraft.
     */
    public DispenserMenu(int containerId, Inventory inventory, Container container) {
        super(containerId);
        this.container = container;
    }

    @Override
    public boolean m_6875_(Player player) { return container.m_7525_(player); }
}
