// Stand-in for Minecraft 1.20.1: a model and the layers drawn over it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();
    protected LivingEntityRenderer(M model) { this.model = model; }
    public M m_7200_() { return model; }
    public boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
    /**
     * Entity ignored: always row 10; Minecraft uses 3 when hurt or dying.
     */
    public static int m_115338_(LivingEntity entity, float whiteOverlay) { return (int) (whiteOverlay * 15f) | 10 << 16; }
    /** Draws the layers only: the stand-in has no model to draw. */
    public void render(T entity, MultiBufferSource buffer) {
        for (RenderLayer<T, M> layer : layers)
            layer.m_6494_(new PoseStack(), buffer, 0xF000F0, entity, 0f, 0f, 1f, 0f, 0f, 0f);
    }
}
