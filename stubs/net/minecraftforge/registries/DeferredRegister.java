// Stand-in for Forge 47: its entries are made when it is attached to the mod bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final List<RegistryObject<?>> entries = new ArrayList<>();
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>();
    }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        RegistryObject<I> entry = new RegistryObject<>(factory);
        entries.add(entry);
        return entry;
    }
    /**
     * Forge fills entries later, on RegisterEvent.
     */
    public void register(IEventBus bus) { entries.forEach(RegistryObject::fill); }
}
