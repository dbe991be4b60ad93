// Stand-in for Forge 47: empty until its deferred register is attached to the mod bus.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> factory;
    private T value;
    RegistryObject(Supplier<? extends T> factory) { this.factory = factory; }
    void fill() { value = factory.get(); }
    public T get() {
        // Forge throws NullPointerException here instead.
        if (value == null) throw new IllegalStateException("Registry Object not present");
        return value;
    }
}
