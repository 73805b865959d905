// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(Level level, LivingEntity shooter) { super(level, shooter); }

    /**
     * Ignores potion effects, while Minecraft's Arrow returns a tipped-arrow stack when it carries
     * them.
     */
    @Override
    public ItemStack m_7941_() { return new ItemStack(Items.f_42412_); }
}
