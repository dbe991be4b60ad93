// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.LivingEntity;

public class Villager extends LivingEntity {
    public Villager(float health, boolean baby) { super(health, baby); }
}
