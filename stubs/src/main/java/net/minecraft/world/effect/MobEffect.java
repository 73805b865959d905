// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public record MobEffect(String descriptionId) {
    public Component m_19482_() { return Component.m_237115_(descriptionId); }
}
