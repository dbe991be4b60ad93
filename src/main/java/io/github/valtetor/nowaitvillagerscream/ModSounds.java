/*
 * Declares the scream sound through a deferred register under the mod's namespace. register must
 * be given an event bus for the entry to be created, and VILLAGER_SCREAM_SOUND can only supply its
 * value through get after that.
 */
package io.github.valtetor.nowaitvillagerscream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    private static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "nowaitvillagerscream");

    /**
     * The registry name and the location passed to m_262824_ use the same villager_scream id.
     */
    public static final RegistryObject<SoundEvent> VILLAGER_SCREAM_SOUND = SOUND_EVENTS.register("villager_scream",
            () -> SoundEvent.m_262824_(
                    ResourceLocation.fromNamespaceAndPath("nowaitvillagerscream", "villager_scream")));

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
