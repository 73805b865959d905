// Stand-in for Farmer's Delight.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    /**
     * Never registered here, so get() throws until register() runs.
     */
    public static final RegistryObject<MobEffect> NOURISHMENT = new RegistryObject<>(
            new ResourceLocation("farmersdelight", "nourishment"), () -> new MobEffect("effect.farmersdelight.nourishment"));
    public static final RegistryObject<MobEffect> COMFORT = new RegistryObject<>(
            new ResourceLocation("farmersdelight", "comfort"), () -> new MobEffect("effect.farmersdelight.comfort"));
}
