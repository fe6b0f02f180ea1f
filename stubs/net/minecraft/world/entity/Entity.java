// Stand-in for Minecraft's Entity, an EMFEntity as Entity Model Features makes it.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;
import traben.entity_model_features.utils.EMFEntity;

public class Entity implements EMFEntity {
    private final Type type;
    private final Vec3 position;
    public int f_19797_;

    public Entity(String descriptionId, Vec3 position) {
        this.type = new Type(descriptionId);
        this.position = position;
    }

    public Type m_6095_() { return type; }
    public Vec3 m_20182_() { return position; }

    public record Type(String m_20675_) {}
}
