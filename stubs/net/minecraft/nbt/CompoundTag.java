// Stand-in for Minecraft 1.20.1: boolean entries by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds booleans only, unlike Minecraft's tag.
     */
    private final Map<String, Boolean> booleans = new HashMap<>();
    public boolean m_128471_(String key) { return booleans.getOrDefault(key, false); }
    public void m_128379_(String key, boolean value) { booleans.put(key, value); }
}
