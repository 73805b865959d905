/*
 * Declares every item: plain plate and pot items, the recon arrow, block items for the nests,
 * shell and hotpot, and the four dishes made through dish(). Entries that take a block call get()
 * on its ModBlocks entry inside the supplier, so the lookup happens when the register fires rather
 * than at class load.
 */
package com.rallanix.delta_delight.registry;

import com.rallanix.delta_delight.DeltaDelight;
import com.rallanix.delta_delight.content.DDPlaceableFoodBlockItem;
import com.rallanix.delta_delight.content.GoldenBirdsnestBlockItem;
import com.rallanix.delta_delight.content.HotpotBlockItem;
import com.rallanix.delta_delight.content.ReconArrowItem;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

import vectorwing.farmersdelight.common.registry.ModEffects;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, DeltaDelight.MODID);

    public static final RegistryObject<Item> PLATE = ITEMS.register("plate", () -> new Item(new Item.Properties()));
    // What the dishes leave behind.
    public static final RegistryObject<Item> POT = ITEMS.register("pot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RECON_ARROW = ITEMS.register("recon_arrow",
            () -> new ReconArrowItem(new Item.Properties()));

    public static final RegistryObject<Item> BIRDSNEST_BLOCK = ITEMS.register("birdsnest_block",
            () -> new BlockItem(ModBlocks.BIRDSNEST_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_BIRDSNEST_BLOCK = ITEMS.register("golden_birdsnest_block",
            () -> new GoldenBirdsnestBlockItem(ModBlocks.GOLDEN_BIRDSNEST_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> SHELL = ITEMS.register("shell",
            () -> new BlockItem(ModBlocks.SHELL.get(), new Item.Properties()));
    public static final RegistryObject<Item> HOTPOT = ITEMS.register("hotpot",
            () -> new HotpotBlockItem(ModBlocks.HOTPOT.get(), new Item.Properties()));
    /**
     * A null effect supplier means the dish's tooltip gets no effect line.
     */
    public static final RegistryObject<Item> HONEY_CAKE = dish("honey_cake", ModBlocks.HONEY_CAKE, null);
    public static final RegistryObject<Item> BRAISED_FISH = dish("braised_fish", ModBlocks.BRAISED_FISH, null);
    /**
     * 1200 ticks is one minute, which the item's tooltip shows as 01:00; amplifier 0 is the lowest
     * level.
     */
    public static final RegistryObject<Item> RICE_PUDDING = dish("rice_pudding", ModBlocks.RICE_PUDDING,
            () -> new MobEffectInstance(ModEffects.COMFORT.get(), 1200, 0));
    public static final RegistryObject<Item> SHAKSHUKA = dish("shakshuka", ModBlocks.SHAKSHUKA,
            () -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 1200, 0));

    private ModItems() {
    }

    /**
     * Every dish item shares these settings: 32 ticks to use, the eating animation and no foil.
     * The block comes in as its RegistryObject and is resolved only inside the supplier, when the
     * item is built.
     */
    private static RegistryObject<Item> dish(String name, RegistryObject<Block> block,
                                             @Nullable Supplier<MobEffectInstance> effect) {
        return ITEMS.register(name, () -> new DDPlaceableFoodBlockItem(block.get(), new Item.Properties(), effect,
                32, UseAnim.EAT, false));
    }
}
