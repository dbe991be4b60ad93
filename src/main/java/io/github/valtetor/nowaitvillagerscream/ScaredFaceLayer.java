/*
 * A render layer for villagers that draws the villager model a second time with a scared-face
 * texture. It draws only while the villager's m_20149_ string is in the set held by
 * ScaredVillagers. The layer keeps no state of its own, so the face appears and disappears only as
 * ScaredVillagers adds and expires entries.
 */
package io.github.valtetor.nowaitvillagerscream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

import org.jetbrains.annotations.NotNull;

public class ScaredFaceLayer extends RenderLayer<Villager, VillagerModel<Villager>> {
    /**
     * The texture is looked up under the mod's own namespace.
     */
    private static final ResourceLocation SCARED_FACE_TEXTURE = ResourceLocation.fromNamespaceAndPath("nowaitvillagerscream", "textures/scared_face.png");

    public ScaredFaceLayer(RenderLayerParent<Villager, VillagerModel<Villager>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, @NotNull Villager villager,
                       float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Matching uses the same m_20149_ string that ClientPacketHandler passes to makeScared, so
        // both sides must key by it.
        if (ScaredVillagers.scaredVillagersUuid.contains(villager.m_20149_())) {
            VertexConsumer vertexconsumer =
                    buffer.m_6299_(RenderType.m_110473_(SCARED_FACE_TEXTURE));
            // The parent model is reused with the face texture. m_115338_ with 0.0F supplies the
            // next argument, and the four float arguments after it are all 1.
            this.m_117386_().m_7695_(poseStack, vertexconsumer, packedLight,
                    LivingEntityRenderer.m_115338_(villager, 0.0F), 1.0f, 1.0f, 1.0f, 1f);
        }
    }
}
