// Plain stand-in for Minecraft's Biome: only its category.
package net.minecraft.world.level.biome;

public class Biome {
    private final BiomeCategory category;

    public Biome(BiomeCategory category) {
        this.category = category;
    }

    public BiomeCategory m_47567_() {
        return category;
    }

    public enum BiomeCategory {
        PLAINS, NETHER, THEEND
    }
}
