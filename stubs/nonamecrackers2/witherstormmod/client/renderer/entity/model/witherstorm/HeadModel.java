// Stand-in for the storm mod's HeadModel.
package nonamecrackers2.witherstormmod.client.renderer.entity.model.witherstorm;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import nonamecrackers2.witherstormmod.api.common.entity.WitherStormBase;

public class HeadModel<T extends LivingEntity & WitherStormBase> {
    protected final ModelPart head;
    public float tractorBeamStartSize = 2, tractorBeamDistance = 32, tractorBeamEndSize = 8, pivotOffsetX, pivotOffsetY, pivotOffsetZ, scale = 1, tractorBeamXOffset, tractorBeamYOffset, tractorBeamZOffset = -8;

    public HeadModel(ModelPart head) { this.head = head; }

    public void renderTractorBeam(T entity, PoseStack poseStack, MultiBufferSource buffer, int light, float red, float green, float blue, float alpha, float partialTicks, double tractorBeamCutoff, float endFadeAlpha) {}
}
