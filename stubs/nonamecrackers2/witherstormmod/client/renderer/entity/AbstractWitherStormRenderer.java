// Stand-in for the storm mod's AbstractWitherStormRenderer.
package nonamecrackers2.witherstormmod.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import nonamecrackers2.witherstormmod.client.renderer.entity.model.witherstorm.*;
import nonamecrackers2.witherstormmod.common.entity.WitherStormEntity;

public abstract class AbstractWitherStormRenderer<T extends WitherStormEntity, M extends AbstractWitherStormModel<T>> {
    private final M model;

    protected AbstractWitherStormRenderer(M model) { this.model = model; }
    public M getModel() { return model; }

    public static float getDistanceLerp(double distance, float renderDistance) {
        return (float) Math.min(1.0, Math.max(0.0, distance / (renderDistance * 256.0)));
    }

    public void renderTractorBeams(T entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
        for (HeadModel<T> head : model.heads.values())
            head.renderTractorBeam(entity, poseStack, buffer, light, 1.0F, 1.0F, 1.0F, 1.0F, partialTicks, Double.MAX_VALUE, 0.0F);
    }
}
