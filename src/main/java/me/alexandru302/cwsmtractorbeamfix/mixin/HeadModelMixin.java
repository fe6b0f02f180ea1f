/*
 * Adds two beam-drawing entry points to HeadModel by implementing both interfaces. Each copies the
 * head part and the shadowed beam geometry fields into a TractorBeamRenderHelper.BeamData and
 * hands it, with the caller's colour, light, cutoff and fade values, to
 * TractorBeamRenderHelper.renderTractorBeam. The two differ only in the final argument: null for
 * the head-entity path and the caller's index for the indexed path. The fields are read at call
 * time, so whatever values the model holds at that moment decide the beam.
 */
package me.alexandru302.cwsmtractorbeamfix.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import me.alexandru302.cwsmtractorbeamfix.client.HeadEntityTractorBeamRenderer;
import me.alexandru302.cwsmtractorbeamfix.client.TractorBeamRenderHelper;
import me.alexandru302.cwsmtractorbeamfix.client.TractorBeamRenderer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

import nonamecrackers2.witherstormmod.api.common.entity.WitherStormBase;
import nonamecrackers2.witherstormmod.client.renderer.entity.model.witherstorm.HeadModel;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = HeadModel.class)
public abstract class HeadModelMixin<T extends LivingEntity & WitherStormBase> implements TractorBeamRenderer<T>, HeadEntityTractorBeamRenderer<T> {
    /**
     * Passed as the first BeamData argument; the BeamData built here carries it to the helper.
     */
    @Shadow
    @Final
    protected ModelPart head;

    /**
     * These shadowed fields are not written here, only copied into BeamData on each call.
     */
    @Shadow
    public float tractorBeamStartSize;
    @Shadow
    public float tractorBeamDistance;
    @Shadow
    public float tractorBeamEndSize;
    @Shadow
    public float pivotOffsetX;
    @Shadow
    public float pivotOffsetY;
    @Shadow
    public float pivotOffsetZ;
    @Shadow
    public float scale;
    @Shadow
    public float tractorBeamXOffset;
    @Shadow
    public float tractorBeamYOffset;
    @Shadow
    public float tractorBeamZOffset;

    /**
     * Head-entity path reached from WitherStormHeadRendererMixin; it passes null as the index.
     */
    @Override
    @Unique
    public void cwsmtractorbeamfix$renderHeadEntityBeam(T entity, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, float red, float green, float blue, float alpha, float partialTicks, double tractorBeamCutoff, float endFadeAlpha) {
        // Argument order is beam X/Y/Z offsets, pivot X/Y/Z offsets, scale, distance, start size,
        // end size; both methods must keep this same order because the values are positional
        // floats that would silently swap if reordered.
        TractorBeamRenderHelper.BeamData beamData = new TractorBeamRenderHelper.BeamData(
                head,
                tractorBeamXOffset,
                tractorBeamYOffset,
                tractorBeamZOffset,
                pivotOffsetX,
                pivotOffsetY,
                pivotOffsetZ,
                scale,
                tractorBeamDistance,
                tractorBeamStartSize,
                tractorBeamEndSize
        );

        // The final null tells the helper there is no beam index for this call.
        TractorBeamRenderHelper.renderTractorBeam(
                entity,
                poseStack,
                buffer,
                combinedLight,
                red,
                green,
                blue,
                alpha,
                partialTicks,
                tractorBeamCutoff,
                endFadeAlpha,
                beamData,
                null
        );
    }

    /**
     * Indexed path: it builds an identical BeamData and differs from the method above only in
     * forwarding index.
     */
    @Override
    @Unique
    public void cwsmtractorbeamfix$renderBeam(T entity, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, float red, float green, float blue, float alpha, float partialTicks, double tractorBeamCutoff, float endFadeAlpha, int index) {
        TractorBeamRenderHelper.BeamData beamData = new TractorBeamRenderHelper.BeamData(
                head,
                tractorBeamXOffset,
                tractorBeamYOffset,
                tractorBeamZOffset,
                pivotOffsetX,
                pivotOffsetY,
                pivotOffsetZ,
                scale,
                tractorBeamDistance,
                tractorBeamStartSize,
                tractorBeamEndSize
        );

        // Since the other method passes null here, the index parameter is a reference type and the
        // int is boxed on the way in.
        TractorBeamRenderHelper.renderTractorBeam(
                entity,
                poseStack,
                buffer,
                combinedLight,
                red,
                green,
                blue,
                alpha,
                partialTicks,
                tractorBeamCutoff,
                endFadeAlpha,
                beamData,
                index
        );
    }
}
