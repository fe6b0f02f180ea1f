// Stand-in for the game client.
package net.minecraft.client;

import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.world.phys.Vec3;

public class Minecraft {
    private static Minecraft instance;
    private final PackRepository packRepository;
    public final GameRenderer f_91063_;
    public final Options f_91066_ = new Options(new OptionInstance<>(12));

    /**
     * Unlike the real client, takes packs and a camera position and becomes the shared instance.
     */
    public Minecraft(PackRepository packRepository, Vec3 cameraPosition) {
        this.packRepository = packRepository;
        this.f_91063_ = new GameRenderer(new Camera(cameraPosition));
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }
    public PackRepository m_91099_() { return packRepository; }

    public record GameRenderer(Camera m_109153_) {}
    public record Camera(Vec3 m_90583_) {}
    public record Options(OptionInstance<Integer> m_231984_) {}
    public record OptionInstance<T>(T m_231551_) {}
}
