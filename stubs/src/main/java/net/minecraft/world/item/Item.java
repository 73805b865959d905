// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public Item(Properties properties) {
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public int m_8105_(ItemStack stack) { return 0; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    /**
     * Always false here; Minecraft returns true for enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) { return false; }

    @Override
    public Item m_5456_() { return this; }

    public static class Properties {
    }
}
