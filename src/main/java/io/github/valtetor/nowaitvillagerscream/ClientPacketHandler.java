/*
 * The scream plays on the client. The packet handler queues makeVillagerScream, which finds the
 * entity by id and plays a sound that follows it. It plays only if both a global cooldown and a
 * per-entity cooldown have passed. The two timers and the millisecond limits are static state
 * shared by every call, and ClientModEvents overwrites the limits from Config. After a scream
 * plays, ScaredVillagers is asked to mark the entity by its m_20149_ string.
 */
package io.github.valtetor.nowaitvillagerscream;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketHandler {

    /**
     * Maps an entity's m_20149_ string to the wall-clock millis of its last scream. Entries are
     * pruned after each scream.
     */
    private static final Map<String, Long> villagerCooldowns = new HashMap<>();
    private static long lastSoundTime = 0;

    public static long COOLDOWN_MS = 2000;
    public static long PER_VILLAGER_COOLDOWN_MS = 10000;

    public static void handle(PlayVillagerScreamSoundPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // Work is queued only when the packet arrives on the client, but the packet is marked
        // handled either way.
        if (context.getDirection().getReceptionSide() == LogicalSide.CLIENT){
            context.enqueueWork(() -> {
                ClientPacketHandler.makeVillagerScream(pkt.entityId);
            });
        }
        context.setPacketHandled(true);
    }

    static void makeVillagerScream(int entityId) {

        if (!Config.PLAY_SOUND.get()) return;

        Minecraft mc = Minecraft.m_91087_();
        Level world = mc.f_91073_;
        long now = System.currentTimeMillis();
        // This is the global gate. With COOLDOWN_MS at 2000 and a scream at 1000, the next scream
        // can play only once now exceeds 3000. lastSoundTime starts at 0, so the first call
        // passes.
        if (world != null && now - lastSoundTime > COOLDOWN_MS) {
            Entity entity = world.m_6815_(entityId);
            if (entity instanceof LivingEntity livingEntity) {
                String entityUUID = entity.m_20149_();
                // An entity with no entry uses 0, so it always passes the per-entity check below.
                long lastVillagerTime = villagerCooldowns.getOrDefault(entityUUID, 0L);
                if (now - lastVillagerTime > PER_VILLAGER_COOLDOWN_MS) {

                    SoundEvent sound = ModSounds.VILLAGER_SCREAM_SOUND.get();

                    // Sound that follows the entity
                    EntityFollowSoundInstance followSoundInstance = new EntityFollowSoundInstance(livingEntity, sound);

                    // Entities for which m_6162_ is true play at pitch 1.2 instead of 1.
                    float pitch = 1f;
                    if (livingEntity.m_6162_()) {
                        pitch = 1.2f;
                    }

                    followSoundInstance.setPitch(pitch);

                    mc.m_91106_().m_120367_(followSoundInstance);

                    ScaredVillagers.makeScared(entityUUID);

                    // Both timers are stamped only after a sound actually plays, so a call that is
                    // skipped never extends a cooldown.
                    lastSoundTime = now;
                    villagerCooldowns.put(entityUUID, now);

                    // Clean up entries past the per-villager cooldown
                    villagerCooldowns.entrySet().removeIf(entry -> now - entry.getValue() > PER_VILLAGER_COOLDOWN_MS);
                }
            }
        }
    }
}
