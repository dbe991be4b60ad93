/*
 * Loads the mod by hand and runs a scripted scene over it. load builds the mod object, registers
 * three subscriber classes on the bus their annotation names, posts a config-loading event, lets
 * listeners add layers to a new villager renderer and sets a level, and spawn, face and tick rely
 * on all of this. main spawns villagers and hits them through hit, which uses hurt to catch any
 * new sound. For each hit it prints the scream's pitch and whether the villager is scared, and it
 * checks whether the scared face draws.
 */
package io.github.valtetor.nowaitvillagerscream;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Does Forge's part of loading the mod in the game stand-in (stubs/), then hurts villagers and prints what follows.
 */
public class Example {
    static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    /**
     * Set once by load; face draws with it, so it carries whatever layers listeners added at that
     * time.
     */
    static VillagerRenderer renderer;

    static void load() {
        new NoWaitVillagerScream();
        // Each class must carry @Mod.EventBusSubscriber, else getAnnotation gives null and this
        // line throws.
        for (Class<?> subscriber : List.of(ClientEvents.class, ClientModEvents.class, ScaredVillagers.class))
            (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD
                    ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
        // Posted only after registering, as the bus reaches only methods registered before a post.
        MOD_BUS.post(new ModConfigEvent.Loading());
        renderer = addLayers();
        // Until this line the client's level is null, so spawn must not run before load.
        Minecraft.m_91087_().f_91073_ = new Level();
    }

    static VillagerRenderer addLayers() {
        VillagerRenderer villagerRenderer = new VillagerRenderer();
        MOD_BUS.post(new EntityRenderersEvent.AddLayers(Map.of(EntityType.f_20492_, villagerRenderer)));
        return villagerRenderer;
    }

    static Villager spawn(float health, boolean baby) {
        Villager villager = new Villager(health, baby);
        Minecraft.m_91087_().f_91073_.addEntity(villager);
        return villager;
    }

    /** Hits a game tick after the last one, as the cooldowns read the clock; returns the scream played, or null. */
    static SoundInstance hurt(Villager villager, float damage) throws InterruptedException {
        Thread.sleep(50);
        List<SoundInstance> played = Minecraft.m_91087_().m_91106_().played;
        // Only a sound added during this hit counts: with 3 played before and 4 after, index 3 is
        // returned; a list that did not grow gives null.
        int before = played.size();
        villager.hurt(damage);
        return played.size() > before ? played.get(before) : null;
    }

    static List<RenderType> render(VillagerRenderer villagerRenderer, Villager villager) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        villagerRenderer.render(villager, buffers);
        return buffers.asked;
    }

    static boolean scared(Villager villager) {
        return ScaredVillagers.scaredVillagersUuid.contains(villager.m_20149_());
    }

    static void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) Minecraft.m_91087_().tick();
    }

    static void hit(String who, Villager villager, float damage) throws InterruptedException {
        // Waits out the global cooldown left by the previous hit, so one villager's scream does
        // not silence the next.
        Thread.sleep(ClientPacketHandler.COOLDOWN_MS);
        SoundInstance sound = hurt(villager, damage);
        System.out.println(who + " hit for " + damage + ": " + (sound == null ? "no scream" : "screams at pitch " + sound.m_7783_())
                + (scared(villager) ? ", scared" : ", not scared"));
    }

    static void face(String when, Villager villager) {
        // An empty list means no layer asked for a render type.
        System.out.println(when + ": scared face " + (render(renderer, villager).isEmpty() ? "not drawn" : "drawn"));
    }

    public static void main(String[] args) throws InterruptedException {
        load();
        Villager adult = spawn(20f, false);
        Villager serialKiller = spawn(20f, false);
        serialKiller.getPersistentData().m_128379_("serial_killer", true);
        face("Adult before any hit", adult);
        hit("Adult", adult, 5f);
        hit("Baby", spawn(20f, true), 5f);
        hit("Villager with 3 health", spawn(3f, false), 3f);
        hit("Serial killer", serialKiller, 5f);
        hit("Adult again", adult, 5f);
        face("Adult while scared", adult);
        // One tick beyond the 200 ticks the tests expect the face to last.
        tick(201);
        face("Adult 201 ticks later", adult);
    }
}
