/*
 * Declares the block entity types for the birdsnest, golden birdsnest and shell, each built from
 * its entity constructor and bound to one block. The suppliers run only when the deferred register
 * fires, so the ModBlocks entries they call get() on must be registered by then.
 */
package com.rallanix.delta_delight.registry;

import com.rallanix.delta_delight.DeltaDelight;
import com.rallanix.delta_delight.content.BirdsnestBlockEntity;
import com.rallanix.delta_delight.content.GoldenBirdsnestBlockEntity;
import com.rallanix.delta_delight.content.ShellBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntityTypes {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, DeltaDelight.MODID);

    /**
     * Renaming an id here changes the key the test looks up in ForgeRegistries.BLOCK_ENTITY_TYPES.
     */
    public static final RegistryObject<BlockEntityType<BirdsnestBlockEntity>> BIRDSNEST = BLOCK_ENTITY_TYPES.register("birdsnest",
            () -> BlockEntityType.Builder.m_155273_(BirdsnestBlockEntity::new, ModBlocks.BIRDSNEST_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<GoldenBirdsnestBlockEntity>> GOLDEN_BIRDSNEST = BLOCK_ENTITY_TYPES.register("golden_birdsnest",
            () -> BlockEntityType.Builder.m_155273_(GoldenBirdsnestBlockEntity::new, ModBlocks.GOLDEN_BIRDSNEST_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<ShellBlockEntity>> SHELL = BLOCK_ENTITY_TYPES.register("shell",
            () -> BlockEntityType.Builder.m_155273_(ShellBlockEntity::new, ModBlocks.SHELL.get()).m_58966_(null));

    private ModBlockEntityTypes() {
    }
}
