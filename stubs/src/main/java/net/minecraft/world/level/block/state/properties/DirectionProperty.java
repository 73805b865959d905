// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    /**
     * Always the four horizontal directions.
     */
    public DirectionProperty(String name) { super(name, List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)); }
}
