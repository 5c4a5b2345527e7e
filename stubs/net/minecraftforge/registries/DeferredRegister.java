// Plain stand-in for Forge's DeferredRegister: makes each entry from its supplier and registers it
// as modid:name when the registry's Register event is fired on the mod bus it was registered on.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fmllegacy.RegistryObject;

public class DeferredRegister<B> {
    private final IForgeRegistry<B> registry;
    private final String modid;
    private final Map<String, Supplier<? extends B>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<B> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends B> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        entries.put(modid + ":" + name, supplier);
        return new RegistryObject<>(modid + ":" + name, registry);
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() == registry) entries.forEach((name, supplier) -> registry.register(name, supplier.get()));
    }
}
