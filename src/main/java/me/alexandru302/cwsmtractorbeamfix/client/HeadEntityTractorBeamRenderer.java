/*
 * Contract that HeadModelMixin adds to HeadModel for drawing a head entity's tractor beam with no
 * beam index; the implementation passes null as the index.
 */
package me.alexandru302.cwsmtractorbeamfix.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

import nonamecrackers2.witherstormmod.api.common.entity.WitherStormBase;

public interface HeadEntityTractorBeamRenderer<T extends LivingEntity & WitherStormBase> {
	/**
	 * Called by WitherStormHeadRendererMixin in place of HeadModel.renderTractorBeam, with the
	 * same arguments in the same order.
	 */
	void cwsmtractorbeamfix$renderHeadEntityBeam(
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
			float endFadeAlpha);
}
