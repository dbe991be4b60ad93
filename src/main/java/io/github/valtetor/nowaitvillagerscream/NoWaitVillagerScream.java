/*
 * Mod entry point: its constructor hands the mod event bus to the sound registration, sets up the
 * network channel and registers the client config spec.
 */
package io.github.valtetor.nowaitvillagerscream;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("nowaitvillagerscream")
public class NoWaitVillagerScream {

    public NoWaitVillagerScream() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModSounds.register(modEventBus);
        NetworkHandler.register();

        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
    }
}
