// Stand-in for Entity Model Features' EMFAnimationEntityContext.
package traben.entity_model_features.models.animation;

import net.minecraft.client.Minecraft;
import traben.entity_model_features.utils.EMFEntity;

public class EMFAnimationEntityContext {
    private static EMFEntity entity;

    public static void setEMFEntity(EMFEntity emfEntity) { entity = emfEntity; }
    public static EMFEntity getEMFEntity() { return entity; }

    public static int getLODFactorOfEntity() {
        return (int) (Minecraft.m_91087_().f_91063_.m_109153_().m_90583_().m_82554_(entity.m_20182_()) / 16);
    }
}
