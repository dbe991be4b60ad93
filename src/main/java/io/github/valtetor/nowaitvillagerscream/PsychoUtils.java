/*
 * Reads the serial_killer key from an entity's persistent data with m_128471_. ClientEvents sends
 * no scream packet when this returns true.
 */
package io.github.valtetor.nowaitvillagerscream;

import net.minecraft.world.entity.LivingEntity;

public class PsychoUtils {

    public static boolean isSerialKiller(LivingEntity villager) {
        return villager.getPersistentData().m_128471_("serial_killer");
    }

}
