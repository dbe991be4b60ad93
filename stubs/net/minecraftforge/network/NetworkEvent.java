// Stand-in for Forge 47: work is run at once, on the caller's thread.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private boolean packetHandled;
        public Context(NetworkDirection direction) { this.direction = direction; }
        public NetworkDirection getDirection() { return direction; }
        /**
         * Forge returns a CompletableFuture here.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }
        public boolean getPacketHandled() { return packetHandled; }
    }
}
