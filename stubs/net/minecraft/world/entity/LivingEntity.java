// Stand-in for Minecraft 1.20.1: hurt posts LivingHurtEvent, then takes the damage.
package net.minecraft.world.entity;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private float health;
    private final boolean baby;
    public LivingEntity(float health, boolean baby) {
        this.health = health;
        this.baby = baby;
    }
    public float m_21223_() { return health; }
    public boolean m_6162_() { return baby; }
    public boolean m_6084_() { return health > 0f; }
    /**
     * Takes a bare amount, unlike Minecraft's hurt, which needs a damage source.
     */
    public void hurt(float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, amount);
        MinecraftForge.EVENT_BUS.post(event);
        health -= event.getAmount();
    }
}
