/*
 * Sends one entity id from server to client. The codec puts it on the wire as a plain int, and the
 * handler passes the id to ClientPacketHandler.makeVillagerScream on the main thread.
 */
package io.github.valtetor.nowaitvillagerscream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PlayVillagerScreamSoundPayload(int entityId) implements CustomPacketPayload {

    /**
     * Both sides must register the payload under this same id, or the packet cannot be matched to
     * its codec.
     */
    public static final Type<PlayVillagerScreamSoundPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("nowaitvillagerscream", "play_villager_scream"));

    /**
     * Writes the record's only field as a fixed four-byte int and rebuilds it through the
     * canonical constructor; for example, id 37 travels as 00 00 00 25.
     */
    public static final StreamCodec<FriendlyByteBuf,
            PlayVillagerScreamSoundPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, PlayVillagerScreamSoundPayload::entityId,
            PlayVillagerScreamSoundPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleOnNetwork(final PlayVillagerScreamSoundPayload data, final IPayloadContext context) {
        // Handlers run on the network thread, so enqueueWork hands the client call to the main
        // game thread.
        context.enqueueWork(() -> ClientPacketHandler.makeVillagerScream(data.entityId()));
    }
}
