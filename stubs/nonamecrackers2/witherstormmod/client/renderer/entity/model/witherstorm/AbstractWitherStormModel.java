// Stand-in for the storm mod's AbstractWitherStormModel.
package nonamecrackers2.witherstormmod.client.renderer.entity.model.witherstorm;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import nonamecrackers2.witherstormmod.common.entity.WitherStormEntity;

public abstract class AbstractWitherStormModel<T extends WitherStormEntity> {
    public final Int2ObjectMap<HeadModel<T>> heads = new Int2ObjectOpenHashMap<>();
}
