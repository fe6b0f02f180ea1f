/*
 * Declares one beam-drawing callback whose caller supplies orientation, offsets, distance, partial
 * ticks and a color.
 */
package me.alexandru302.cwsmtractorbeamfix.client.util;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * T needs only to be a LivingEntity here.
 */
public interface TractorBeamRenderer<T extends LivingEntity> {
    void cwsmtractorbeamfix$renderBeam(T wither, PoseStack poseStack, MultiBufferSource buffer, int light, float yaw, float pitch, float xOffset, float yOffset, float zOffset, double distance, float partialTicks, int color);
}
