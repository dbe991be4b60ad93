// Stand-in for Forge 47: this machine's one client tracks every entity.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();
    /**
     * The entity supplier is ignored.
     */
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(); }
    public static class PacketTarget {}
}
