// Stand-in for Minecraft: no flight; a run calls onHit where it lands.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public abstract class AbstractArrow extends Entity {
    protected AbstractArrow(Level level, LivingEntity shooter) {
        super(level);
        m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
    }

    public void m_6532_(HitResult result) {
    }

    public abstract ItemStack m_7941_();
}
