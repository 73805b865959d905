/*
 * Registers, on the client only, the renderer for the shell's block entity; the annotation
 * subscribes the static handler to the mod event bus.
 */
package com.rallanix.delta_delight.client;

import com.rallanix.delta_delight.DeltaDelight;
import com.rallanix.delta_delight.client.renderer.ShellBlockEntityRenderer;
import com.rallanix.delta_delight.registry.ModBlockEntityTypes;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DeltaDelight.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientSetup {
    private ClientSetup() {
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The SHELL type is looked up here, when the event fires, not at class load; each call of
        // the factory yields a new ShellBlockEntityRenderer.
        event.registerBlockEntityRenderer(ModBlockEntityTypes.SHELL.get(), ShellBlockEntityRenderer::new);
    }
}
