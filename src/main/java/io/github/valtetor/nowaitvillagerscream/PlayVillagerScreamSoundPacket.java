/*
 * A network message that carries one entity id to clients. encode writes it and decode reads it
 * back as a single int, and handle passes the message straight to ClientPacketHandler.
 */
package io.github.valtetor.nowaitvillagerscream;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PlayVillagerScreamSoundPacket {
    int entityId;

    public PlayVillagerScreamSoundPacket(int entityId) {
        this.entityId = entityId;
    }

    /**
     * This no-argument form lets decode fill in entityId afterwards.
     */
    public PlayVillagerScreamSoundPacket() {}

    /**
     * The write order must match decode, and only the one int is sent.
     */
    public static void encode(PlayVillagerScreamSoundPacket pkt, FriendlyByteBuf buf) {
        buf.writeInt(pkt.entityId);
    }

    public static PlayVillagerScreamSoundPacket decode(FriendlyByteBuf buf) {
        PlayVillagerScreamSoundPacket pkt = new PlayVillagerScreamSoundPacket();
        pkt.entityId = buf.readInt();
        return pkt;
    }

    public static void handle(PlayVillagerScreamSoundPacket pkt, Supplier<NetworkEvent.Context> ctx) {

        ClientPacketHandler.handle(pkt, ctx);
    }

}
