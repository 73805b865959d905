/*
 * Turns a north-facing box, given in sixteenths of a block, into the box for another horizontal
 * facing by mirroring its coordinates about the block's centre.
 */
package com.rallanix.delta_delight.util;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class VoxelShapeHelper {
    private VoxelShapeHelper() {
    }

    /**
     * A box given in sixteenths for NORTH, turned about the block's vertical centre to the facing.
     */
    public static VoxelShape rotateShape(Direction facing, double minX, double minY, double minZ,
                                         double maxX, double maxY, double maxZ) {
        // Example: x 4..8, z 4..8 becomes x 8..12, z 4..8 for EAST and x 8..12, z 8..12 for SOUTH;
        // y never changes, and UP or DOWN fall to the default and keep the box as given.
        return switch (facing) {
            case EAST -> Block.m_49796_(16 - maxZ, minY, minX, 16 - minZ, maxY, maxX);
            case SOUTH -> Block.m_49796_(16 - maxX, minY, 16 - maxZ, 16 - minX, maxY, 16 - minZ);
            case WEST -> Block.m_49796_(minZ, minY, 16 - maxX, maxZ, maxY, 16 - minX);
            default -> Block.m_49796_(minX, minY, minZ, maxX, maxY, maxZ);
        };
    }
}
