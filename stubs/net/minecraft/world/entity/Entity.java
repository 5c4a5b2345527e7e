// Plain stand-in for Minecraft's Entity: its level and its position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    public Level f_19853_;
    /**
     * There is no setter, so the position stays at 0,0,0, unlike game entities, which move.
     */
    protected double x, y, z;

    public Entity(Level level) {
        this.f_19853_ = level;
    }

    public BlockPos m_142538_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }
}
