// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).m_41619_()) {
                CompoundTag entry = new CompoundTag();
                entry.m_128405_("Slot", slot);
                list.add(items.get(slot).m_41739_(entry));
            }
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        if (tag.m_128423_("Items") instanceof ListTag list) {
            for (Tag entry : list) {
                CompoundTag item = (CompoundTag) entry;
                // No range check on the slot; Minecraft skips slots outside the list.
                items.set(item.m_128451_("Slot"), ItemStack.m_41712_(item));
            }
        }
    }
}
