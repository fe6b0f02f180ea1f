package me.alexandru302.cwsmtractorbeamfix.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import me.alexandru302.cwsmtractorbeamfix.CWSMTractorBeamFix;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Draws HeadModelMixin's beams: a square frustum from the mouth along the head's -Z axis.
 */
public final class TractorBeamRenderHelper {
    private static final ResourceLocation TEXTURE = new ResourceLocation(CWSMTractorBeamFix.MODID, "textures/entity/tractor_beam.png");
    // Each corner and the next make one side.
    private static final float[][] CORNERS = {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}};

    public record BeamData(ModelPart head, float tractorBeamXOffset, float tractorBeamYOffset, float tractorBeamZOffset, float pivotOffsetX, float pivotOffsetY, float pivotOffsetZ, float scale, float tractorBeamDistance, float tractorBeamStartSize, float tractorBeamEndSize) {
    }

    public static void renderTractorBeam(LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, float red, float green, float blue, float alpha, float partialTicks, double tractorBeamCutoff, float endFadeAlpha, BeamData beamData, @Nullable Integer index) {
        poseStack.m_85836_();
        poseStack.m_85837_(beamData.pivotOffsetX() / 16.0F, beamData.pivotOffsetY() / 16.0F, beamData.pivotOffsetZ() / 16.0F);
        poseStack.m_85841_(beamData.scale(), beamData.scale(), beamData.scale());
        // Only a compatible pack poses the head part to match the beam.
        if (CWSMTractorBeamFix.canBeamFix())
            beamData.head().m_104299_(poseStack);
        poseStack.m_85837_(beamData.tractorBeamXOffset() / 16.0F, beamData.tractorBeamYOffset() / 16.0F, beamData.tractorBeamZOffset() / 16.0F);

        // A cut beam ends as wide as the full beam is where it is cut.
        final float length = (float) Math.min(beamData.tractorBeamDistance(), tractorBeamCutoff);
        final float startSize = beamData.tractorBeamStartSize();
        final float[] halfSizes = {startSize / 2.0F, (startSize + (beamData.tractorBeamEndSize() - startSize) * length / beamData.tractorBeamDistance()) / 2.0F};
        // A third apart, so that the storm's three beams don't scroll in step.
        final float v = (entity.f_19797_ + partialTicks) * 0.05F + (index == null ? 0.0F : index / 3.0F);

        final Matrix4f pose = poseStack.m_85850_().m_252922_();
        final VertexConsumer consumer = buffer.m_6299_(RenderType.m_110473_(TEXTURE));
        for (int side = 0; side < 4; side++) {
            // Mouth, mouth, far, far; the middle two take the side's second corner.
            for (int k = 0; k < 4; k++) {
                final int second = k == 1 || k == 2 ? 1 : 0;
                final float[] corner = CORNERS[(side + second) % 4];
                final int far = k / 2;
                final Vector3f position = pose.transformPosition(corner[0] * halfSizes[far], corner[1] * halfSizes[far], -length * far, new Vector3f());
                consumer.m_5954_(position.x, position.y, position.z, red, green, blue, far == 0 ? alpha : endFadeAlpha,
                        second, v + far, OverlayTexture.f_118083_, combinedLight, 0.0F, 1.0F, 0.0F);
            }
        }
        poseStack.m_85849_();
    }
}
