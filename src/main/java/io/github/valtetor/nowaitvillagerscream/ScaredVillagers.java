/*
 * Tracks which entities show the scared face on the client. makeScared adds a string key to a
 * public set and records the world tick at which that key expires. A client tick handler removes
 * keys once their expiry tick is reached. ScaredFaceLayer reads the set each frame while the
 * expiry map stays private here, so both must always change together.
 */
package io.github.valtetor.nowaitvillagerscream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nowaitvillagerscream", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ScaredVillagers {

    private static final Map<String, Long> scaredVillagersExpireTick = new HashMap<>();
    /**
     * 200 ticks is 10 seconds at the game's usual 20 ticks per second.
     */
    public static final long SCARE_DURATION_TICKS = 200L;

    public static Set<String> scaredVillagersUuid = new HashSet<>();

    public static void makeScared(String uuid) {
        if (!Config.SCARED_FACE.get()) return;
        // With no client world there is no tick count to measure expiry against, so nothing is
        // marked.
        if (Minecraft.m_91087_().f_91073_ == null) return;

        scaredVillagersUuid.add(uuid);
        // Marking an entity that is already scared overwrites its expiry. For example, marking at
        // 1000 and again at 1100 moves the end from 1200 to 1300.
        long currentTime = Minecraft.m_91087_().f_91073_.m_46467_();
        long expireTime = currentTime + SCARE_DURATION_TICKS;
        scaredVillagersExpireTick.put(uuid, expireTime);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (Minecraft.m_91087_().f_91073_ == null) return;

        // Expiry runs only in the END phase, so it happens once per client tick.
        if (event.phase == TickEvent.Phase.END) {
            long currentTime = Minecraft.m_91087_().f_91073_.m_46467_();

            Iterator<Map.Entry<String, Long>> iterator = scaredVillagersExpireTick.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Long> entry = iterator.next();
                // Removal goes through the iterator so the map can shrink while it is being
                // walked. The matching set entry is dropped at the same moment.
                if (currentTime >= entry.getValue()) {
                    scaredVillagersUuid.remove(entry.getKey());
                    iterator.remove();
                }
            }
        }
    }
}
