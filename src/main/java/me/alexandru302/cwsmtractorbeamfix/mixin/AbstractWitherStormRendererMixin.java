/*
 * Intercepts the wither storm renderer's tractor beam drawing and sends each head's beam through
 * TractorBeamRenderer instead. For each head it looks up that head's integer key in the model's
 * heads map. It then computes a fade alpha from the entity's distance and the render distance, and
 * passes a beam index rotated one step from the head key. Heads not found in the map draw nothing.
 */
package me.alexandru302.cwsmtractorbeamfix.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import me.alexandru302.cwsmtractorbeamfix.client.TractorBeamRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import nonamecrackers2.witherstormmod.client.renderer.entity.AbstractWitherStormRenderer;
import nonamecrackers2.witherstormmod.client.renderer.entity.model.witherstorm.AbstractWitherStormModel;
import nonamecrackers2.witherstormmod.client.renderer.entity.model.witherstorm.HeadModel;
import nonamecrackers2.witherstormmod.common.entity.WitherStormEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(AbstractWitherStormRenderer.class)
public abstract class AbstractWitherStormRendererMixin<T extends WitherStormEntity, M extends AbstractWitherStormModel<T>> {

    @Shadow
    public abstract M getModel();

    /**
     * Every call to HeadModel.renderTractorBeam inside renderTractorBeams lands here instead of
     * the original; with remap off, the target descriptor is matched as written.
     */
    @Redirect(
            method = "renderTractorBeams",
            at = @At(
                    value = "INVOKE",
                    target = "Lnonamecrackers2/witherstormmod/client/renderer/entity/model/witherstorm/HeadModel;renderTractorBeam(Lnet/minecraft/world/entity/LivingEntity;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IFFFFFDF)V"
            ),
            remap = false
    )
    private void redirectRenderTractorBeam(HeadModel<T> head, LivingEntity entity, PoseStack stack, MultiBufferSource buffer,
                                           int packedLight, float r, float g, float b, float alpha,
                                           float partialTicks, double cutoff, float extra) {

        int headIndex = cwsmtractorbeamfix$getHeadIndex(head);
        // A head missing from the model's map gets no beam at all.
        if (headIndex == -1) return;

        // Compute distance
        Minecraft mc = Minecraft.m_91087_();
        Vec3 cameraPos = mc.f_91063_.m_109153_().m_90583_();
        double distance = cameraPos.m_82554_(entity.m_20182_());
        float renderDistance = mc.f_91066_.m_231984_().m_231551_() / 16.0F;
        float distLerp = AbstractWitherStormRenderer.getDistanceLerp(distance, renderDistance);
        // A distLerp of 0 gives 0.5 and 0.6 gives 0.2, so the beam's far end fades as distLerp
        // grows.
        float endFadeAlpha = 0.5F * (1.0F - distLerp);

        // Shift the head index by one to choose the beam
        int beamIndex = (headIndex + 1) % 3;

        ((TractorBeamRenderer) head).cwsmtractorbeamfix$renderBeam(
                entity, stack, buffer, packedLight,
                r, g, b, 0.5F, partialTicks, cutoff, endFadeAlpha, beamIndex
        );
    }

    @Unique
    private int cwsmtractorbeamfix$getHeadIndex(HeadModel<T> head) {
        // Compares by reference, so the key of the first entry holding this exact head object is
        // returned.
        for (Int2ObjectMap.Entry<HeadModel<T>> entry : getModel().heads.int2ObjectEntrySet()) {
            if (entry.getValue() == head) return entry.getIntKey();
        }
        return -1;
    }
}
