/*
 * Declares one rendering callback for a head entity's tractor beam, passed the entity, pose stack,
 * buffers, light and per-frame animation values.
 */
package me.alexandru302.cwsmtractorbeamfix.client.util;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

import nonamecrackers2.witherstormmod.api.common.entity.WitherStormBase;

/**
 * T must be both a LivingEntity and a WitherStormBase, so implementations can use members of
 * either type.
 */
public interface HeadEntityTractorBeamRenderer<T extends LivingEntity & WitherStormBase> {
    void cwsmtractorbeamfix$renderHeadEntityBeam(T wither, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float yOffset, float partialTicks, float mouth0RotX, float mouth0RotZ, float tendrilRetraction, double tendrilAlphaMult, float baseHead1Yaw);
}
