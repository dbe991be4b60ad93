/*
 * Registers a custom scream sound and, each time a villager takes damage and is still alive, sends
 * a scream payload carrying its entity id to the players tracking it. register must receive the
 * mod's event bus so the deferred sound entry is created. The damage listener is found through the
 * class annotation.
 */
package io.github.valtetor.nowaitvillagerscream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.npc.villager.Villager;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.jetbrains.annotations.NotNull;

@EventBusSubscriber
public class VillagerEventHandler {
    private static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT,
            "nowaitvillagerscream");

    /**
     * The holder resolves only after register has attached SOUND_EVENTS to a bus. A variable-range
     * event lets the sound's audible distance grow with the volume it is played at.
     */
    public static final DeferredHolder<SoundEvent, @NotNull SoundEvent> VILLAGER_SCREAM_SOUND =
            SOUND_EVENTS.register("villager_scream",
                    () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("nowaitvillagerscream", "villager_scream")));

    public static void register(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }

    @SubscribeEvent
    public static void onVillagerAttacked(LivingDamageEvent.Post event) {
        // Damage to any non-villager entity is ignored.
        if (!(event.getEntity() instanceof Villager villager)) return;

        // Villagers flagged serial_killer in their persistent data stay silent. A missing key
        // reads as false, so untagged villagers still scream.
        if (villager.getPersistentData().getBoolean("serial_killer").orElse(false)) return;

        // Runs after damage is applied, so the health left decides survival; at 10 health with
        // 10 damage nothing is sent. Only players tracking the villager receive it.
        if (villager.getHealth() > 0)
            PacketDistributor.sendToPlayersTrackingEntity(villager, new PlayVillagerScreamSoundPayload(villager.getId()));
    }
}
