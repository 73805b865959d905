package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.DeltaDelight;
import com.rallanix.delta_delight.registry.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gives a Golden Birdsnest, bound to the player, when a server player earns the "all_foods"
 * advancement.
 */
@Mod.EventBusSubscriber(modid = DeltaDelight.MODID)
public final class GoldenBirdsnestRewardHandler {
    /** The advancement that marks "the player has eaten everything". */
    private static final ResourceLocation ALL_FOODS_ADVANCEMENT = DeltaDelight.getId("all_foods");

    /**
     * This class holds only static event handlers and is never instantiated.
     */
    private GoldenBirdsnestRewardHandler() {
    }

    @SubscribeEvent
    public static void onAdvancementEarned(AdvancementEvent.AdvancementEarnEvent event) {
        // Non-server player entities are ignored, so the nest is only created for a ServerPlayer.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        // Every other advancement is ignored. Only an id equal to ALL_FOODS_ADVANCEMENT gives the
        // reward.
        if (!ALL_FOODS_ADVANCEMENT.equals(event.getAdvancement().m_138327_())) {
            return;
        }

        // Bind before the item enters the receiving inventory.
        ItemStack nest = new ItemStack(ModItems.GOLDEN_BIRDSNEST_BLOCK.get());
        GoldenBirdsnestBlockItem.bindTo(nest, player);

        // If the item doesn't fit into the inventory, it is dropped at the player's feet.
        if (!player.m_150109_().m_36054_(nest)) {
            player.m_36176_(nest, false);
        }
    }
}
