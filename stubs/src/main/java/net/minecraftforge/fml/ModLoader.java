// Stand-in for the Forge host's start.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import vectorwing.farmersdelight.common.registry.ModEffects;

public class ModLoader {
    private static final List<IForgeRegistry<?>> REGISTRIES =
            List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES);
    private static final List<Class<?>> FORGE_SUBSCRIBERS = new ArrayList<>();
    private static boolean booted;

    public static void main(String[] args) throws Exception {
        boot();
        for (IForgeRegistry<?> registry : REGISTRIES) {
            registry.getKeys().forEach(id -> System.out.println(registry.getName() + ": " + id));
        }
        FORGE_SUBSCRIBERS.forEach(subscriber -> System.out.println("forge bus subscriber: " + subscriber.getName()));
        EntityRenderersEvent.RegisterRenderers.PROVIDERS.forEach((type, provider) -> System.out.println("renderer: "
                + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type) + " -> "
                + provider.m_173570_(null).getClass().getName()));
    }

    public static synchronized void boot() throws Exception {
        if (booted) {
            return;
        }
        booted = true;
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
        }

        Map<String, IEventBus> modBuses = new LinkedHashMap<>();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                modBuses.put(mod.value(), new FMLJavaModLoadingContext(new IEventBus()).getModEventBus());
                type.getDeclaredConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            // The subscriber's dist list is not checked; Forge skips classes not meant for the
            // running side.
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                modBuses.get(subscriber.modid()).register(type);
            } else if (subscriber != null) {
                MinecraftForge.EVENT_BUS.register(type);
                FORGE_SUBSCRIBERS.add(type);
            }
        }

        // Farmer's Delight's effects, then the registries in the host's order.
        ModEffects.NOURISHMENT.register();
        ModEffects.COMFORT.register();
        for (IForgeRegistry<?> registry : REGISTRIES) {
            modBuses.values().forEach(bus -> bus.post(new RegisterEvent(registry)));
        }
        // Posted on every run, also for a server, while Forge fires this event only on the client.
        modBuses.values().forEach(bus -> bus.post(new EntityRenderersEvent.RegisterRenderers()));
    }
}
