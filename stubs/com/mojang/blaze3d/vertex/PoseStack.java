// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import org.joml.Matrix4f;

public class PoseStack extends ArrayDeque<PoseStack.Pose> {
    public PoseStack() { push(new Pose(new Matrix4f())); }
    public void m_85836_() { push(new Pose(new Matrix4f(m_85850_().m_252922_()))); }
    public void m_85849_() { pop(); }
    public void m_85837_(double x, double y, double z) { m_85850_().m_252922_().translate((float) x, (float) y, (float) z); }
    public void m_85841_(float x, float y, float z) { m_85850_().m_252922_().scale(x, y, z); }
    public Pose m_85850_() { return peek(); }

    /**
     * Holds only the pose matrix; Minecraft's Pose also keeps a normal matrix.
     */
    public record Pose(Matrix4f m_252922_) {}
}
