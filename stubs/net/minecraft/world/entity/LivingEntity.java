// Plain stand-in for Minecraft's LivingEntity: an entity that can die, with its own Random.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Random random = new Random();

    public LivingEntity(Level level) {
        super(level);
    }

    public Random m_21187_() {
        return random;
    }
}
