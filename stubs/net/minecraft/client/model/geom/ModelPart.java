// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

public class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;

    /**
     * Applies no part scale, which Minecraft's ModelPart does.
     */
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_85850_().m_252922_().translate(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16).rotateZYX(f_104205_, f_104204_, f_104203_);
    }
}
