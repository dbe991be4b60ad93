/*
 * These are client-only mod-bus hooks. When render layers are added, a ScaredFaceLayer is attached
 * to the villager renderer if the scared-face option is on. Whenever a config loads or reloads,
 * the cooldowns that ClientPacketHandler reads are refreshed in milliseconds.
 */
package io.github.valtetor.nowaitvillagerscream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "nowaitvillagerscream", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEvents {

    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {

        EntityRenderer<Villager> renderer = event.getEntityRenderer(EntityType.f_20492_);

        if (renderer instanceof VillagerRenderer villagerRenderer) {
            // The option is read only when this event fires, so turning it on afterwards attaches
            // no layer from here.
            if (Config.SCARED_FACE.get())
                villagerRenderer.m_115326_(new ScaredFaceLayer(villagerRenderer));
        }
    }

    @SubscribeEvent
    public static void configEvent(final ModConfigEvent event) {
        // Only loading and reloading copy values, so an Unloading event leaves the last copied
        // cooldowns in place.
        if (event instanceof ModConfigEvent.Unloading) return;

        // Seconds become milliseconds, and the cast to long happens before the multiply. For
        // example, the default 10 becomes 10000.
        ClientPacketHandler.PER_VILLAGER_COOLDOWN_MS = (long) Config.PER_VILLAGER_COOLDOWN_SEC.get() * 1000;
        ClientPacketHandler.COOLDOWN_MS = (long) Config.COOLDOWN_SEC.get() * 1000;
    }

}
