// Plain stand-in for Forge's registry: entries by name, as "namespace:path".
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A class keyed by plain strings, unlike Forge's interface, which is keyed by ResourceLocation.
 */
public class IForgeRegistry<V> {
    private final Map<String, V> entries = new LinkedHashMap<>();

    public void register(String name, V value) {
        entries.put(name, value);
    }

    public V getValue(String name) {
        return entries.get(name);
    }

    public String getKey(V value) {
        for (Map.Entry<String, V> entry : entries.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }
}
