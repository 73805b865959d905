// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();
    public AbstractContainerMenu f_36096_;
    public final Map<ResourceLocation, Integer> stats = new HashMap<>();
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level, String name) {
        super(level);
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public Component m_7755_() { return Component.m_237113_(name); }
    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_36391_(boolean ignoreHunger) { return ignoreHunger || foodData.m_38702_() < 20; }
    public void m_36220_(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }
    /**
     * Always uses container id 1, unlike Minecraft's fresh id per menu.
     */
    public void m_5893_(MenuProvider provider) { f_36096_ = provider.m_7208_(1, inventory, this); }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    /**
     * Drops even an empty stack at the feet; Minecraft returns null for one.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }
}
