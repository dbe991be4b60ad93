// Stand-in for Minecraft 1.20.1: an id, a UUID, a position, persistent data.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

public class Entity {
    private static int lastId;
    private final int id = ++lastId;
    private final String uuid = UUID.randomUUID().toString();
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    public int m_19879_() { return id; }
    public String m_20149_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * Sets coordinates only; Minecraft's setPos also moves the bounding box.
     */
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
