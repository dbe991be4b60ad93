/*
 * Builds the mod's one network channel and registers its single packet type at index 0, with
 * encode, decode and handle taken from the packet class.
 */
package io.github.valtetor.nowaitvillagerscream;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both sides accept only the protocol string "1", so a peer with any other version is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("nowaitvillagerscream", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        CHANNEL.registerMessage(0, PlayVillagerScreamSoundPacket.class, PlayVillagerScreamSoundPacket::encode,
                PlayVillagerScreamSoundPacket::decode, PlayVillagerScreamSoundPacket::handle);
    }
}
