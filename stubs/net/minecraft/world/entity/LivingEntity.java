// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    /**
     * Takes an id and position, unlike Minecraft's.
     */
    public LivingEntity(String descriptionId, Vec3 position) { super(descriptionId, position); }
}
