/*
 * Boots the mod loader once, then drives the mod's blocks, items and entities through small
 * helpers. place and use act at POS as a block item placement and a main-hand use, drops lists the
 * items spilled as entities, tooltip renders an item's tooltip to strings, and outline returns a
 * state's boxes. Several tests repeat an action on a client level built with true, where it must
 * change nothing. Registry ids come from DeltaDelight.getId, so every lookup uses the mod
 * namespace.
 */
package com.rallanix.delta_delight;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.HorizontalDirectionalBlock.f_54117_;
import static org.junit.jupiter.api.Assertions.*;

import com.rallanix.delta_delight.content.*;
import com.rallanix.delta_delight.menu.GoldenBirdsnestMenu;
import com.rallanix.delta_delight.registry.*;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import vectorwing.farmersdelight.common.registry.ModEffects;

class DeltaDelightTest {
    /**
     * Every block under test sits here; floored puts its support one block below, at y 0.
     */
    private static final BlockPos POS = new BlockPos(0, 1, 0);
    private static final Item PAPER = Items.f_42516_;

    /**
     * Runs once before all tests so the deferred registers have fired and every
     * RegistryObject.get() below resolves.
     */
    @BeforeAll
    static void boot() throws Exception {
        ModLoader.boot();
    }

    @Test
    void bootRegistersEveryId() {
        // The items reuse the block ids, since each block has an item of the same name, then add
        // the three plain items; a missing id fails with the id as its message.
        String blocks = "birdsnest_block golden_birdsnest_block honey_cake braised_fish hotpot rice_pudding shakshuka shell";
        Map.of(ForgeRegistries.BLOCKS, blocks, ForgeRegistries.ITEMS, blocks + " plate pot recon_arrow",
                ForgeRegistries.BLOCK_ENTITY_TYPES, "birdsnest golden_birdsnest shell").forEach((registry, ids) ->
                List.of(ids.split(" ")).forEach(id -> assertNotNull(registry.getValue(DeltaDelight.getId(id)), id)));
    }

    /**
     * Columns: dish id, number of servings, nutrition per serving, saturation modifier,
     * space-separated effects given in turn per serving ('' for none), and the id of the one item
     * left when the dish is finished.
     */
    @ParameterizedTest
    @CsvSource({"braised_fish, 3, 4, 0.75, '', delta_delight:plate",
            "honey_cake, 4, 2, 0.3, heal, minecraft:paper",
            "rice_pudding, 3, 3, 0.5, comfort, delta_delight:plate",
            "shakshuka, 3, 4, 0.5, nourishment, delta_delight:pot",
            "hotpot, 4, 4, 0.5, nourishment comfort, delta_delight:pot"})
    void eachServingFeedsUntilTheDishIsGone(String dish, int servings, int nutrition, float saturation, String effects,
                                            String leftover) {
        ServerLevel level = new ServerLevel();
        Player player = new ServerPlayer(level, "Alex");
        // The dish must face opposite to the placer, WEST for a player facing EAST.
        player.facing = EAST;
        place(level, player, new ItemStack(ForgeRegistries.ITEMS.getValue(DeltaDelight.getId(dish))));
        BlockState placed = level.m_8055_(POS);
        assertEquals(WEST, placed.m_61143_(f_54117_));
        // A full player, or a player on a client, changes nothing.
        Level client = new Level(true);
        client.m_7731_(POS, placed, 3);
        assertEquals(PASS, use(level, player));
        // Food drops to 0 before the client try, so any change there would show.
        player.m_36324_().m_38705_(0);
        assertEquals(SUCCESS, use(client, player));
        assertEquals(0, player.m_36324_().m_38702_());
        // Reference equality shows neither use replaced the state in either level.
        assertTrue(placed == level.m_8055_(POS) && placed == client.m_8055_(POS));

        String[] given = effects.split(" ");
        for (int serving = 0; serving < servings; serving++) {
            int food = player.m_36324_().m_38702_();
            float saturationBefore = player.m_36324_().m_38722_();
            assertEquals(CONSUME, use(level, player));
            assertEquals(food + nutrition, player.m_36324_().m_38702_());
            // Saturation rises by nutrition times modifier times 2 but never above the new food
            // level: the braised fish's first serving gives 0 + 4 * 0.75 * 2 = 6, capped at 4, and
            // the second 4 + 6 = 10, capped at 8.
            assertEquals(Math.min(saturationBefore + nutrition * saturation * 2, food + nutrition),
                    player.m_36324_().m_38722_(), 1e-4);
            if (!effects.isEmpty()) {
                // Effects cycle by serving: the hotpot gives nourishment on servings 0 and 2 and
                // comfort on 1 and 3.
                MobEffect effect = switch (given[serving % given.length]) {
                    case "heal" -> MobEffects.f_19601_;
                    case "comfort" -> ModEffects.COMFORT.get();
                    default -> ModEffects.NOURISHMENT.get();
                };
                // Farmer's Delight effects stack a minute a serving; instant health lasts one tick.
                assertEquals(effect == MobEffects.f_19601_ ? 1 : 1200 * (serving / given.length + 1),
                        player.m_21124_(effect).m_19557_());
            }
        }
        // The finished dish leaves exactly one item entity, compared by its registry key such as
        // delta_delight:plate.
        assertEquals(List.of(leftover), drops(level).stream().map(ForgeRegistries.ITEMS::getKey).map(String::valueOf).toList());
    }

    @Test
    void honeyCakeOutlineAndHotpotSteam() {
        BlockState cake = ModBlocks.HONEY_CAKE.get().m_49966_();
        // Bites 0 to 3 give 5, 4, 3 and 2 boxes.
        for (int bite = 0; bite <= 3; bite++) {
            assertEquals(5 - bite, outline(cake.m_61124_(HoneyCakeBlock.BITES, bite)).size());
        }
        // The southwest quadrant, 4..8 by 4..8 facing north, stands at 8..12 by 4..8 facing east.
        assertEquals(new AABB(0.5, 0.0625, 0.25, 0.75, 0.5625, 0.5),
                outline(cake.m_61124_(HoneyCakeBlock.BITES, 3).m_61124_(f_54117_, EAST)).get(1));

        Level level = new Level(true);
        // The hotpot's m_214162_ runs on a client level with a null state and must spawn exactly
        // one particle of type f_123796_ within a quarter block of the centre on x and z.
        ModBlocks.HOTPOT.get().m_214162_(null, level, POS, RandomSource.m_216327_());
        var steam = level.particles.get(0);
        assertTrue(level.particles.size() == 1 && steam.options() == ParticleTypes.f_123796_
                && Math.abs(steam.x() - 0.5) <= 0.25 && Math.abs(steam.z() - 0.5) <= 0.25);
    }

    @Test
    void tooltipsNameTheServingsEffects() {
        // The hotpot's tooltip heads each effect with the servings it covers; the rice pudding's
        // single effect has no header.
        assertEquals(List.of("Odd servings:", "effect.farmersdelight.nourishment (01:00)", "Even servings:",
                "effect.farmersdelight.comfort (01:00)"), tooltip(new ItemStack(ModItems.HOTPOT.get())));
        assertEquals(List.of("effect.farmersdelight.comfort (01:00)"), tooltip(new ItemStack(ModItems.RICE_PUDDING.get())));
    }

    /**
     * The level and context are passed as null, so this suits only blocks whose m_5940_ reads
     * nothing but the state, as DDPlaceableFoodBlock's does.
     */
    private static List<AABB> outline(BlockState state) {
        return state.m_60734_().m_5940_(state, null, POS, null).boxes();
    }

    @Test
    void nestNeedsSupportAndFacesItsRotation() {
        ServerLevel level = new ServerLevel();
        // With nothing below POS the nest's placement fails.
        assertEquals(FAIL, place(level, null, new ItemStack(ModItems.BIRDSNEST_BLOCK.get())));
        level.m_7731_(POS.m_7495_(), ModBlocks.HOTPOT.get().m_49966_(), 3);
        // Placement succeeds only once the hotpot below is in BlockTags.f_13035_; the tag is
        // cleared right after so later tests see it empty.
        BlockTags.f_13035_.members.add(ModBlocks.HOTPOT.get());
        assertEquals(CONSUME, place(level, null, new ItemStack(ModItems.BIRDSNEST_BLOCK.get())));
        BlockTags.f_13035_.members.clear();
        assertEquals(BirdsnestBlock.getFacingForRotation(level.m_8055_(POS).m_61143_(BirdsnestBlock.ROTATION)),
                level.m_8055_(POS).m_61143_(f_54117_));
        // Each facing covers the four steps centred on it; -3 is step 13.
        assertEquals(List.of(NORTH, EAST, SOUTH, WEST, NORTH, WEST),
                List.of(1, 2, 9, 13, 14, -3).stream().map(BirdsnestBlock::getFacingForRotation).toList());
    }

    @Test
    void nestOpensKeepsAndSpillsItsSlots() {
        ServerLevel level = floored(new ServerLevel());
        Player player = new ServerPlayer(level, "Alex");
        level.m_7731_(POS, ModBlocks.BIRDSNEST_BLOCK.get().m_49966_(), 3);
        Level client = new Level(true);
        client.m_7731_(POS, level.m_8055_(POS), 3);
        // The client reports success but opens no menu; only the server sets f_36096_.
        assertEquals(SUCCESS, use(client, player));
        assertNull(player.f_36096_);
        assertEquals(CONSUME, use(level, player));
        assertInstanceOf(DispenserMenu.class, player.f_36096_);
        BirdsnestBlockEntity nest = (BirdsnestBlockEntity) level.m_7702_(POS);
        // Slot 8, the last of the nine, is saved and loaded into a fresh entity to check that the
        // count survives.
        nest.m_6836_(8, new ItemStack(PAPER, 3));
        BirdsnestBlockEntity loaded = new BirdsnestBlockEntity(POS, level.m_8055_(POS));
        loaded.m_142466_(nest.m_187482_());
        assertEquals(3, loaded.m_8020_(8).m_41613_());
        // Losing the block below breaks the nest, which drops itself and its contents.
        level.m_7731_(POS.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
        // The nest's own item comes before its contents.
        assertEquals(List.of(ModItems.BIRDSNEST_BLOCK.get(), PAPER), drops(level));
    }

    @Test
    void goldenNestServesOnlyItsOwner() {
        ServerLevel level = floored(new ServerLevel());
        Player owner = new ServerPlayer(level, "Alex");
        Player other = new ServerPlayer(level, "Steve");
        place(level, owner, new ItemStack(ModItems.GOLDEN_BIRDSNEST_BLOCK.get()));
        GoldenBirdsnestBlockEntity nest = (GoldenBirdsnestBlockEntity) level.m_7702_(POS);
        // The placer becomes the owner, can open the golden menu, and m_6875_ holds for them.
        assertTrue(nest.isOwnedBy(owner));
        use(level, owner);
        assertInstanceOf(GoldenBirdsnestMenu.class, owner.f_36096_);
        assertTrue(owner.f_36096_.m_6875_(owner));

        // Another player's use is consumed without a menu, and they get a message naming the
        // owner.
        assertEquals(CONSUME, use(level, other));
        assertNull(other.f_36096_);
        assertEquals("This Golden Birdsnest belongs to Alex", other.messages.get(0).getString());
        assertFalse(nest.m_7525_(other));
        // On every side, m_7155_ accepts slot 0 and m_7157_ refuses it.
        for (Direction side : Direction.values()) {
            assertTrue(nest.m_7155_(0, ItemStack.f_41583_, side) && !nest.m_7157_(0, ItemStack.f_41583_, side));
        }
        // Ownership survives a save and load into a fresh entity.
        GoldenBirdsnestBlockEntity loaded = new GoldenBirdsnestBlockEntity(POS, level.m_8055_(POS));
        loaded.m_142466_(nest.m_187482_());
        assertTrue(loaded.isOwnedBy(owner) && !loaded.isOwnedBy(other));

        // One placed by no player is claimed by its first user.
        level.m_46961_(POS, false);
        place(level, null, new ItemStack(ModItems.GOLDEN_BIRDSNEST_BLOCK.get()));
        use(level, other);
        assertTrue(((GoldenBirdsnestBlockEntity) level.m_7702_(POS)).isOwnedBy(other));
    }

    @Test
    void allFoodsRewardsABoundGoldenNest() {
        ServerLevel level = floored(new ServerLevel());
        ServerPlayer player = new ServerPlayer(level, "Alex");
        // An unrelated advancement gives nothing, leaving slot 0 empty.
        earn(player, "other");
        assertTrue(player.m_150109_().m_8020_(0).m_41619_());
        earn(player, "all_foods");
        ItemStack nest = player.m_150109_().m_8020_(0);
        List<String> tooltip = tooltip(nest);
        // The first tooltip line must match this pattern; the second names the bound player.
        assertTrue(tooltip.get(0).matches("\\d{4}年\\d\\d月\\d\\d日\\d\\d时\\d\\d分\\d\\d秒"));
        assertEquals("Bound to Alex", tooltip.get(1));
        // Placed by another player, the nest still belongs to the player it is bound to.
        place(level, new ServerPlayer(level, "Steve"), nest);
        assertTrue(((GoldenBirdsnestBlockEntity) level.m_7702_(POS)).isOwnedBy(player));

        // All 36 main slots hold paper, so the second reward finds no room and lands in the level
        // as an item entity.
        for (int slot = 0; slot < 36; slot++) {
            player.m_150109_().m_6836_(slot, new ItemStack(PAPER));
        }
        earn(player, "all_foods");
        assertEquals(List.of(ModItems.GOLDEN_BIRDSNEST_BLOCK.get()), drops(level));
    }

    /**
     * Posts the earn event on the Forge bus with an advancement id in the mod namespace.
     */
    private static void earn(ServerPlayer player, String advancement) {
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, new Advancement(DeltaDelight.getId(advancement))));
    }

    @Test
    void shellOpensStoresGivesBackAndPops() {
        ServerLevel level = new ServerLevel();
        ShellBlockEntity shell = shell(level);
        Player player = new ServerPlayer(level, "Alex");
        // Trace: the first use opens the closed shell, and the second stores one of the two
        // papers, leaving one in hand.
        player.m_21008_(MAIN_HAND, new ItemStack(PAPER, 2));
        use(level, player);
        assertTrue(level.m_8055_(POS).m_61143_(ShellBlock.OPEN));
        use(level, player);
        assertEquals(1, shell.getStoredItem().m_41613_());
        assertEquals(1, player.m_21120_(MAIN_HAND).m_41613_());
        // A fresh entity loaded from the saved tag holds the same item.
        ShellBlockEntity loaded = new ShellBlockEntity(POS, level.m_8055_(POS));
        loaded.m_142466_(shell.m_187482_());
        assertEquals(PAPER, loaded.getStoredItem().m_41720_());

        player.m_21008_(MAIN_HAND, ItemStack.f_41583_);
        use(level, player);
        assertEquals(PAPER, player.m_21120_(MAIN_HAND).m_41720_());
        // With the hand empty and nothing stored, this use closes the shell.
        player.m_21008_(MAIN_HAND, ItemStack.f_41583_);
        use(level, player);
        assertTrue(!level.m_8055_(POS).m_61143_(ShellBlock.OPEN) && shell.getStoredItem().m_41619_());

        // m_46961_ with false drops no shell item, so the only drop is the stored paper, which
        // m_6810_ pops because air replaces the shell.
        shell.setStoredItem(new ItemStack(PAPER));
        level.m_46961_(POS, false);
        assertEquals(List.of(PAPER), drops(level));
    }

    @SuppressWarnings("unchecked")
    @Test
    void rendererDrawsTheItemOfAnOpenShellTurned() {
        // The provider ClientSetup registered is called with a null context to build the renderer.
        var renderer = (BlockEntityRenderer<ShellBlockEntity>)
                EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(ModBlockEntityTypes.SHELL.get()).m_173570_(null);
        // Records each item the item renderer draws, with its pose.
        var drawn = Minecraft.m_91087_().m_91291_().rendered;
        ServerLevel level = new ServerLevel();
        ShellBlockEntity shell = shell(level);
        shell.setStoredItem(new ItemStack(PAPER));
        PoseStack poseStack = new PoseStack();
        // A closed shell holding an item draws nothing, and neither does an open one with nothing
        // stored.
        renderer.m_6922_(shell, 0, poseStack, null, 0, 0);
        level.m_7731_(POS, level.m_8055_(POS).m_61124_(ShellBlock.OPEN, true).m_61124_(BirdsnestBlock.ROTATION, 4), 3);
        shell.setStoredItem(ItemStack.f_41583_);
        renderer.m_6922_(shell, 0, poseStack, null, 0, 0);
        assertTrue(drawn.isEmpty());

        shell.setStoredItem(new ItemStack(PAPER));
        // The open shell with paper and rotation 4 draws once; getRotationDegrees gives 4 * 22.5 =
        // 90, which the expected pose turns as -90.
        renderer.m_6922_(shell, 0, poseStack, null, 0, 0);
        assertEquals(1, drawn.size());
        // The pose stack is back to identity, so the renderer pops everything it pushes.
        assertEquals(new Matrix4f(), poseStack.m_85850_().m_252922_());
        // Flat, a quarter size, above the floor, turned -90 degrees about Y.
        assertTrue(new Matrix4f().translate(0.5F, 0.075F, 0.5F).rotateY((float) Math.toRadians(-90))
                .rotateX((float) Math.toRadians(90)).scale(0.25F).equals(drawn.get(0).pose(), 1e-5F));
    }

    /**
     * Puts a closed shell at POS and returns the block entity the level made for it.
     */
    private static ShellBlockEntity shell(ServerLevel level) {
        level.m_7731_(POS, ModBlocks.SHELL.get().m_49966_(), 3);
        return (ShellBlockEntity) level.m_7702_(POS);
    }

    @Test
    void reconArrowMarksNearbyMobsOnTheServer() {
        // The same checks run on a server level and a client level; only on the server is the near
        // mob marked.
        for (Level level : List.of(new ServerLevel(), new Level(true))) {
            LivingEntity near = mob(level, 5);
            LivingEntity far = mob(level, 20);
            ItemStack stack = new ItemStack(ModItems.RECON_ARROW.get());
            var arrow = ((ArrowItem) stack.m_41720_()).m_6394_(level, stack, new LivingEntity(level));
            assertInstanceOf(ReconArrow.class, arrow);
            arrow.m_6532_(null);
            assertEquals(!level.f_46443_, near.m_21023_(MobEffects.f_19619_));
            assertFalse(far.m_21023_(MobEffects.f_19619_));
            assertEquals(ModItems.RECON_ARROW.get(), arrow.m_7941_().m_41720_());
        }
    }

    /**
     * Spawns a living entity at (x, 0, 0) in the level.
     */
    private static LivingEntity mob(Level level, double x) {
        LivingEntity mob = new LivingEntity(level);
        mob.m_6034_(x, 0, 0);
        level.m_7967_(mob);
        return mob;
    }

    /**
     * Renders the tooltip with a null level and flag, one string per line.
     */
    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    /** The level, with a full block under POS. */
    private static <L extends Level> L floored(L level) {
        level.m_7731_(POS.m_7495_(), new Block(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
        return level;
    }

    /**
     * Places the stack as if clicked at POS with the main hand; the player may be null, as for a
     * nest placed by no one.
     */
    private static InteractionResult place(Level level, Player player, ItemStack stack) {
        return ((BlockItem) stack.m_41720_()).m_40576_(
                new BlockPlaceContext(level, player, MAIN_HAND, stack, new BlockHitResult(POS)));
    }

    /**
     * Uses whatever block is at POS, so the level's current state decides which m_6227_ runs.
     */
    private static InteractionResult use(Level level, Player player) {
        BlockState state = level.m_8055_(POS);
        return state.m_60734_().m_6227_(state, level, POS, player, MAIN_HAND, new BlockHitResult(POS));
    }

    /**
     * Casts every entity to ItemEntity, so call it only where the level holds nothing but dropped
     * items; the order is that of the level's entity list.
     */
    private static List<Item> drops(Level level) {
        return level.entities.stream().map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }
}
