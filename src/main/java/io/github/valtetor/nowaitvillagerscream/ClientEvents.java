/*
 * On the logical side that fires LivingHurtEvent, a hurt Villager gets a
 * PlayVillagerScreamSoundPacket only if the hit would not be lethal and PsychoUtils does not flag
 * it. The packet goes to every client tracking that villager and carries its m_19879_ id.
 */
package io.github.valtetor.nowaitvillagerscream;

import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class ClientEvents {

    @SubscribeEvent
    public static void onVillagerAttacked(LivingHurtEvent event) {
        if (event.getEntity() instanceof Villager villager) {
            // The hit counts as lethal when the value m_21223_ returns, minus the hit's amount, is
            // not above zero. For example, 5 minus 5 gives 0, so it is lethal. Because the test is
            // negated, a NaN result also counts as lethal.
            boolean lethal = !(villager.m_21223_() - event.getAmount() > 0f);

            if (!lethal && !PsychoUtils.isSerialKiller(villager))
                NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> villager),
                        new PlayVillagerScreamSoundPacket(villager.m_19879_()));

        }
    }

}
