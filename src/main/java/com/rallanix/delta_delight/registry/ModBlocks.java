/*
 * Declares every block of the mod in one deferred register, each created by a supplier when the
 * register fires. All share the settings built by properties(), which makes a fresh Properties
 * object on each call, so no two blocks share one instance.
 */
package com.rallanix.delta_delight.registry;

import com.rallanix.delta_delight.DeltaDelight;
import com.rallanix.delta_delight.content.BirdsnestBlock;
import com.rallanix.delta_delight.content.BraisedFishBlock;
import com.rallanix.delta_delight.content.GoldenBirdsnestBlock;
import com.rallanix.delta_delight.content.HoneyCakeBlock;
import com.rallanix.delta_delight.content.HotpotBlock;
import com.rallanix.delta_delight.content.RicePuddingBlock;
import com.rallanix.delta_delight.content.ShakshukaBlock;
import com.rallanix.delta_delight.content.ShellBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, DeltaDelight.MODID);

    /**
     * These ids also name the matching items in ModItems, and ModItems and ModBlockEntityTypes
     * both refer to these entries, so an id or entry removed here affects both.
     */
    public static final RegistryObject<Block> BIRDSNEST_BLOCK = BLOCKS.register("birdsnest_block",
            () -> new BirdsnestBlock(properties()));
    public static final RegistryObject<Block> GOLDEN_BIRDSNEST_BLOCK = BLOCKS.register("golden_birdsnest_block",
            () -> new GoldenBirdsnestBlock(properties()));
    public static final RegistryObject<Block> HONEY_CAKE = BLOCKS.register("honey_cake",
            () -> new HoneyCakeBlock(properties()));
    public static final RegistryObject<Block> BRAISED_FISH = BLOCKS.register("braised_fish",
            () -> new BraisedFishBlock(properties()));
    /**
     * Only the hotpot's constructor takes six box bounds here: 2 to 14 on x and z and 0 to 8 on y,
     * a box symmetric about the block's centre.
     */
    public static final RegistryObject<Block> HOTPOT = BLOCKS.register("hotpot",
            () -> new HotpotBlock(properties(), 2.0, 0.0, 2.0, 14.0, 8.0, 14.0));
    public static final RegistryObject<Block> RICE_PUDDING = BLOCKS.register("rice_pudding",
            () -> new RicePuddingBlock(properties()));
    public static final RegistryObject<Block> SHAKSHUKA = BLOCKS.register("shakshuka",
            () -> new ShakshukaBlock(properties()));
    public static final RegistryObject<Block> SHELL = BLOCKS.register("shell",
            () -> new ShellBlock(properties()));

    private ModBlocks() {
    }

    private static BlockBehaviour.Properties properties() {
        return BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60955_();
    }
}
