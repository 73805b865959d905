// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final Object[] elements;

    private NonNullList(int size, E fill) {
        elements = new Object[size];
        Arrays.fill(elements, fill);
    }

    public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(size, fill); }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) { return (E) elements[index]; }

    /**
     * No null check, unlike Minecraft's NonNullList, which rejects a null element.
     */
    @Override
    public E set(int index, E element) {
        E old = get(index);
        elements[index] = element;
        return old;
    }

    @Override
    public int size() { return elements.length; }
}
