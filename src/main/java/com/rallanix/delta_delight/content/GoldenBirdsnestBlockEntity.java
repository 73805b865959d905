/*
 * Extends the nest storage with an owner, made up of a UUID, a display name and the time of
 * binding, which is saved with the items only once an owner is set. Menu access is limited to the
 * owner through m_7525_. As a WorldlyContainer, it accepts stacks into any of its nine slots from
 * every side but lets none out. bindTo sets the owner once on a placed nest, and bindTag writes
 * the same three values into a tag that has no owner yet.
 */
package com.rallanix.delta_delight.content;

import com.rallanix.delta_delight.menu.GoldenBirdsnestMenu;
import com.rallanix.delta_delight.registry.ModBlockEntityTypes;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class GoldenBirdsnestBlockEntity extends BirdsnestBlockEntity implements WorldlyContainer {
    public static final String OWNER_UUID_TAG = "OwnerUUID";
    public static final String OWNER_NAME_TAG = "OwnerName";
    public static final String ACQUIRED_AT_TAG = "AcquiredAt";

    /**
     * Local date-time text, with CJK unit characters after the year, month, day, hour, minute and
     * second.
     */
    private static final DateTimeFormatter ACQUIRED_AT_FORMAT =
            DateTimeFormatter.ofPattern("yyyy年MM月dd日HH时mm分ss秒");
    /**
     * Every slot index, returned for every side.
     */
    private static final int[] SLOTS = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * Null means unowned, and both hasOwner and isOwnedBy test this field.
     */
    private UUID ownerUuid;
    private String ownerName = "";
    private String acquiredAt = "";

    public GoldenBirdsnestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.GOLDEN_BIRDSNEST.get(), pos, state);
    }

    public static void bindTag(CompoundTag tag, Player player) {
        // A tag that already holds an owner UUID is left alone, so the first binding wins.
        if (tag.m_128403_(OWNER_UUID_TAG)) {
            return;
        }

        tag.m_128362_(OWNER_UUID_TAG, player.m_20148_());
        tag.m_128359_(OWNER_NAME_TAG, player.m_7755_().getString());
        tag.m_128359_(ACQUIRED_AT_TAG, LocalDateTime.now().format(ACQUIRED_AT_FORMAT));
    }

    public void bindTo(Player player) {
        // The owner is set at most once, and later calls change nothing.
        if (hasOwner()) {
            return;
        }

        ownerUuid = player.m_20148_();
        ownerName = player.m_7755_().getString();
        acquiredAt = LocalDateTime.now().format(ACQUIRED_AT_FORMAT);
        // m_6596_ is called once all three fields are set.
        m_6596_();
    }

    public boolean hasOwner() {
        return ownerUuid != null;
    }

    public boolean isOwnedBy(Player player) {
        // Unowned nests belong to no one, so this is false for every player until binding.
        return ownerUuid != null && ownerUuid.equals(player.m_20148_());
    }

    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public boolean m_7525_(@NotNull Player player) {
        // Even a player who passes the base check fails here when not the owner.
        return isOwnedBy(player) && super.m_7525_(player);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // A missing UUID resets ownership to null, so loading unowned data leaves the nest
        // unbound.
        this.ownerUuid = tag.m_128403_(OWNER_UUID_TAG) ? tag.m_128342_(OWNER_UUID_TAG) : null;
        this.ownerName = tag.m_128461_(OWNER_NAME_TAG);
        this.acquiredAt = tag.m_128461_(ACQUIRED_AT_TAG);
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // An unowned nest writes no owner keys, and loading reads that back as unowned.
        if (ownerUuid != null) {
            tag.m_128362_(OWNER_UUID_TAG, ownerUuid);
            tag.m_128359_(OWNER_NAME_TAG, ownerName);
            tag.m_128359_(ACQUIRED_AT_TAG, acquiredAt);
        }
    }

    @Override
    protected @NotNull Component m_6820_() {
        return Component.m_237115_("block.delta_delight.golden_birdsnest_block");
    }

    @Override
    protected @NotNull AbstractContainerMenu m_6555_(int containerId, @NotNull Inventory inventory) {
        return new GoldenBirdsnestMenu(containerId, inventory, this);
    }

    @Override
    public int @NotNull [] m_7071_(@NotNull Direction side) {
        return SLOTS;
    }

    @Override
    public boolean m_7155_(int slot, @NotNull ItemStack stack, Direction direction) {
        // Insertion from any side follows the slot's own m_7013_ rule.
        return m_7013_(slot, stack);
    }

    @Override
    public boolean m_7157_(int slot, @NotNull ItemStack stack, @NotNull Direction direction) {
        // Nothing can be taken out through any side.
        return false;
    }
}
