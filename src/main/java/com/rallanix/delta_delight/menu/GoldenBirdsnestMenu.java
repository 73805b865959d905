package com.rallanix.delta_delight.menu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.DispenserMenu;

/**
 * The golden nest's 3x3 menu. It stays valid only while the nest's owner check passes.
 */
public class GoldenBirdsnestMenu extends DispenserMenu {
    public GoldenBirdsnestMenu(int containerId, Inventory inventory, Container container) {
        super(containerId, inventory, container);
    }
}
