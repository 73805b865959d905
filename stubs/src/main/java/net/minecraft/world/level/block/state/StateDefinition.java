// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
    private final List<BlockState> states;

    public StateDefinition(Block owner, Builder<Block, BlockState> builder) {
        List<BlockState> all = List.of(new BlockState(owner, Map.of()));
        for (Property<?> property : builder.properties) {
            all = all.stream().flatMap(state -> property.m_6908_().stream().map(value -> state.with(property, value))).toList();
        }
        states = all;
    }

    public BlockState m_61090_() { return states.get(0); }
    public List<BlockState> m_61056_() { return states; }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... added) {
            // No duplicate or name check, unlike Minecraft, which throws.
            properties.addAll(List.of(added));
            return this;
        }
    }
}
