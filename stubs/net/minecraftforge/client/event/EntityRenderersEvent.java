// Stand-in for Forge 47: AddLayers hands out the built renderers by entity type.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRenderer<?>> renderers;
        public AddLayers(Map<EntityType<?>, EntityRenderer<?>> renderers) { this.renderers = renderers; }
        @SuppressWarnings("unchecked")
        public <T extends Entity> EntityRenderer<T> getEntityRenderer(EntityType<? extends T> type) {
            return (EntityRenderer<T>) renderers.get(type);
        }
    }
}
