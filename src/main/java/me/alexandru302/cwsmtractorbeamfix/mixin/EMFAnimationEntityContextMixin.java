/*
 * Injects at the head of EMFAnimationEntityContext.getLODFactorOfEntity so that, when the current
 * EMF entity is an Entity whose type string from m_20675_() contains "wither_storm", the method
 * returns 0 without running its body. @Pseudo lets the mixin target a class that may be absent at
 * runtime.
 */
package me.alexandru302.cwsmtractorbeamfix.mixin;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import traben.entity_model_features.models.animation.EMFAnimationEntityContext;
import traben.entity_model_features.utils.EMFEntity;

@Pseudo
@Mixin(value = EMFAnimationEntityContext.class)
public abstract class EMFAnimationEntityContextMixin {
    /**
     * Shadow stub: the body is never used, and calls resolve to the real static method.
     */
    @Shadow
    @Nullable
    public static EMFEntity getEMFEntity() {
        return null;
    }

    @Inject(method = "getLODFactorOfEntity", at = @At("HEAD"), cancellable = true, remap = false)
    private static void emf$disableLODForWitherStorm(CallbackInfoReturnable<Integer> cir) {
        // Any Throwable is swallowed, so a failure here just lets the original method run
        // normally.
        try {
            if (getEMFEntity() instanceof Entity e) {
                String type = e.m_6095_().m_20675_();
                if (type.contains("wither_storm"))
                    cir.setReturnValue(0);
            }
        } catch (Throwable ignored) {
        }
    }
}
