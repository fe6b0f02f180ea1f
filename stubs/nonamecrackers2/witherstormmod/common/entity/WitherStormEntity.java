// Stand-in for the storm mod's WitherStormEntity.
package nonamecrackers2.witherstormmod.common.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import nonamecrackers2.witherstormmod.api.common.entity.WitherStormBase;

public class WitherStormEntity extends LivingEntity implements WitherStormBase {
    public WitherStormEntity(Vec3 position) { super("entity.witherstormmod.wither_storm", position); }
}
