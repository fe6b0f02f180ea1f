// Stand-in for the storm mod's WitherStormHeadRenderer.
package nonamecrackers2.witherstormmod.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import nonamecrackers2.witherstormmod.client.renderer.entity.model.witherstorm.HeadModel;
import nonamecrackers2.witherstormmod.common.entity.WitherStormHeadEntity;

public class WitherStormHeadRenderer {
    private final HeadModel<WitherStormHeadEntity> model;

    public WitherStormHeadRenderer(HeadModel<WitherStormHeadEntity> model) { this.model = model; }

    public void render(WitherStormHeadEntity entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
        model.renderTractorBeam(entity, poseStack, buffer, light, 1.0F, 1.0F, 1.0F, 1.0F, partialTicks, Double.MAX_VALUE, 0.0F);
    }
}
