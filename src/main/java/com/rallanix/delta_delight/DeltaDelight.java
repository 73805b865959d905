/*
 * Starts the mod: the constructor hands the block, item and block entity type registers to the mod
 * event bus, and getId builds ids in the mod's namespace for the registers and the tests.
 */
package com.rallanix.delta_delight;

import com.rallanix.delta_delight.registry.ModBlockEntityTypes;
import com.rallanix.delta_delight.registry.ModBlocks;
import com.rallanix.delta_delight.registry.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: hands its deferred registers to the mod event bus.
 */
@Mod(DeltaDelight.MODID)
public class DeltaDelight {
    public static final String MODID = "delta_delight";

    public DeltaDelight() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntityTypes.BLOCK_ENTITY_TYPES.register(modEventBus);
    }

    /**
     * For example getId("shell") gives delta_delight:shell, the id under which the shell's block,
     * item and block entity type are registered.
     */
    public static ResourceLocation getId(String path) {
        return new ResourceLocation(MODID, path);
    }
}
