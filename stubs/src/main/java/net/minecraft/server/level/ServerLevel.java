// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<SoundEvent> sounds = new ArrayList<>();

    public ServerLevel() { super(false); }
    /**
     * Only records the sound, unlike Minecraft.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    /**
     * Records one entry whatever the count.
     */
    public void m_8767_(ParticleOptions options, double x, double y, double z, int count,
                        double dx, double dy, double dz, double speed) {
        particles.add(new Particle(options, x, y, z));
    }
}
