// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.world.entity.npc.Villager;

public class VillagerRenderer extends LivingEntityRenderer<Villager, VillagerModel<Villager>> {
    /**
     * Unlike Minecraft's, takes no context argument.
     */
    public VillagerRenderer() { super(new VillagerModel<>()); }
}
