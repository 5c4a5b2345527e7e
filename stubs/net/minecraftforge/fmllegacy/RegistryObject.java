// Plain stand-in for Forge's RegistryObject: looks its entry up in the registry; fails before registration.
package net.minecraftforge.fmllegacy;

import java.util.Objects;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryObject<T> {
    private final String name;
    private final IForgeRegistry<? super T> registry;

    public RegistryObject(String name, IForgeRegistry<? super T> registry) {
        this.name = name;
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) Objects.requireNonNull(registry.getValue(name), "Registry Object not present: " + name);
    }
}
