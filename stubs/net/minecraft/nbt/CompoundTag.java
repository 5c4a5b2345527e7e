// Plain stand-in for Minecraft's CompoundTag: named numbers; a key never put reads 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Number> tags = new HashMap<>();

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public int m_128451_(String key) {
        return tags.getOrDefault(key, 0).intValue();
    }

    public void m_128350_(String key, float value) {
        tags.put(key, value);
    }

    public float m_128457_(String key) {
        return tags.getOrDefault(key, 0).floatValue();
    }
}
