// Stand-in for Minecraft 1.20.1: BufferSource keeps the render types asked of it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);
    class BufferSource implements MultiBufferSource {
        public final List<RenderType> asked = new ArrayList<>();
        public VertexConsumer m_6299_(RenderType type) {
            asked.add(type);
            return new VertexConsumer() {};
        }
    }
}
