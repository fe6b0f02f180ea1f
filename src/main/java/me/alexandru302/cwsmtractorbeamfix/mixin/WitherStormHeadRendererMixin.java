/*
 * Redirects the HeadModel.renderTractorBeam call inside WitherStormHeadRenderer's render method
 * for WitherStormHeadEntity. The beam is then drawn by the renderHeadEntityBeam method that
 * HeadModelMixin adds, so head-entity beams go through TractorBeamRenderHelper with a null index.
 * The rest of render is untouched.
 */
package me.alexandru302.cwsmtractorbeamfix.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import me.alexandru302.cwsmtractorbeamfix.client.HeadEntityTractorBeamRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

import nonamecrackers2.witherstormmod.api.common.entity.WitherStormBase;
import nonamecrackers2.witherstormmod.client.renderer.entity.WitherStormHeadRenderer;
import nonamecrackers2.witherstormmod.client.renderer.entity.model.witherstorm.HeadModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = WitherStormHeadRenderer.class)
public abstract class WitherStormHeadRendererMixin<T extends LivingEntity & WitherStormBase> {
	/**
	 * remap is false, so the method and target descriptors must match the Wither Storm mod's own
	 * names exactly; if either stops matching, the redirect cannot apply.
	 */
	@Redirect(
			method = "render(Lnonamecrackers2/witherstormmod/common/entity/WitherStormHeadEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
			at = @At(value = "INVOKE", target = "Lnonamecrackers2/witherstormmod/client/renderer/entity/model/witherstorm/HeadModel;renderTractorBeam(Lnet/minecraft/world/entity/LivingEntity;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IFFFFFDF)V"),
			remap = false
	)
	private void redirectRenderTractorBeam(HeadModel<T> instance, LivingEntity entity, PoseStack pose, MultiBufferSource buffer, int light, float red, float green, float blue, float alpha, float partialTicks, double cutoff, float endFadeAlpha) {
		((HeadEntityTractorBeamRenderer) instance).cwsmtractorbeamfix$renderHeadEntityBeam(
				entity,
				pose,
				buffer,
				light,
				red,
				green,
				blue,
				alpha,
				partialTicks,
				cutoff,
				endFadeAlpha
		);
	}
}
