/*
 * Contract that HeadModelMixin adds to HeadModel for drawing one tractor beam chosen by an index,
 * which is forwarded unchanged to TractorBeamRenderHelper.renderTractorBeam.
 */
package me.alexandru302.cwsmtractorbeamfix.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

public interface TractorBeamRenderer<T extends LivingEntity> {
	void cwsmtractorbeamfix$renderBeam(
			T entity,
			PoseStack poseStack,
			MultiBufferSource buffer,
			int combinedLight,
			float red,
			float green,
			float blue,
			float alpha,
			float partialTicks,
			double tractorBeamCutoff,
			float endFadeAlpha,
			int index);
}
