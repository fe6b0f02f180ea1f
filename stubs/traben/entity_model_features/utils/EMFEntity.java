// Stand-in for Entity Model Features' EMFEntity.
package traben.entity_model_features.utils;

import net.minecraft.world.phys.Vec3;

public interface EMFEntity { Vec3 m_20182_(); }
