// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    /**
     * Holds plain Java values rather than tag objects, unlike Minecraft's CompoundTag.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * True only for a stored UUID; Minecraft checks for a four-int array.
     */
    public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    public UUID m_128342_(String key) { return (UUID) values.get(key); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public void m_128365_(String key, Tag value) { values.put(key, value); }
    public Tag m_128423_(String key) { return values.get(key) instanceof Tag value ? value : null; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
    public boolean m_128441_(String key) { return values.containsKey(key); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }
}
