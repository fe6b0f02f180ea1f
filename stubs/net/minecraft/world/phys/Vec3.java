// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import org.joml.Vector3d;

public record Vec3(double x, double y, double z) {
    public double m_82554_(Vec3 other) { return Vector3d.distance(x, y, z, other.x, other.y, other.z); }
}
