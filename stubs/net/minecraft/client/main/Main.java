// Stand-in for the game client's main: loads one mod, reloads the given pack folders and renders one storm frame.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.server.packs.repository.*;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.DistExecutor;
import nonamecrackers2.witherstormmod.api.common.entity.WitherStormBase;
import nonamecrackers2.witherstormmod.client.renderer.entity.*;
import nonamecrackers2.witherstormmod.client.renderer.entity.model.witherstorm.*;
import nonamecrackers2.witherstormmod.common.entity.*;
import traben.entity_model_features.models.animation.EMFAnimationEntityContext;

public class Main {
    public static final Vec3 ORIGIN = new Vec3(0, 0, 0);

    /**
     * Unlike the game's main, reads --server, --mod, --distance and pack folders, then prints the
     * listener count, beam summaries and LOD factors.
     */
    public static void main(String[] args) throws Exception {
        final List<Pack> packs = new ArrayList<>();
        String mod = null;
        double distance = 48;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--server" -> DistExecutor.dist = Dist.DEDICATED_SERVER;
                case "--mod" -> mod = args[++i];
                case "--distance" -> distance = Double.parseDouble(args[++i]);
                default -> packs.add(new Pack(Path.of(args[i]).getFileName().toString(), Path.of(args[i])));
            }
        }
        new Minecraft(new PackRepository(packs), new Vec3(0, 0, distance));
        final List<PreparableReloadListener> listeners = loadMod(mod);
        System.out.println("Reload listeners: " + listeners.size());
        reload(listeners);
        if (DistExecutor.dist == Dist.DEDICATED_SERVER)
            return;
        for (Float[] beam : renderFrame())
            System.out.printf("Beam: %.0f vertices, from (%.2f, %.2f, %.2f) to (%.2f, %.2f, %.2f), alpha %.3f to %.3f, v offset %.3f%n", (Object[]) beam);
        for (LivingEntity entity : List.of(new WitherStormEntity(ORIGIN), new LivingEntity("entity.minecraft.pig", ORIGIN))) {
            EMFAnimationEntityContext.setEMFEntity(entity);
            System.out.println("LOD factor of " + entity.m_6095_().m_20675_() + ": " + EMFAnimationEntityContext.getLODFactorOfEntity());
        }
    }

    public static List<PreparableReloadListener> loadMod(String modClass) throws ReflectiveOperationException {
        return FMLJavaModLoadingContext.construct(modClass).post(new RegisterClientReloadListenersEvent()).listeners;
    }

    public static void reload(List<PreparableReloadListener> listeners) {
        for (PreparableReloadListener listener : listeners)
            listener.m_5540_(CompletableFuture::completedFuture, null, null, null, Runnable::run, Runnable::run).join();
    }

    // Each beam: {vertices, mouth x, y, z, far x, y, z, alpha at both, v offset}; sides run mouth, mouth, far, far.
    public static List<Float[]> renderFrame() {
        final List<Float[]> beams = new ArrayList<>();
        final MultiBufferSource buffer = type -> {
            final Float[] beam = new Float[10];
            Arrays.fill(beam, 0.0F);
            beams.add(beam);
            return (x, y, z, r, g, b, a, u, v, overlay, light, normalX, normalY, normalZ) -> {
                // Of each four vertices, 0 and 1 are at the mouth and 2 and 3 far, so each end
                // gets 8 over the 4 sides, and dividing by 8 gives their mean.
                final int far = (int) (beam[0]++ % 4) / 2;
                beam[1 + 3 * far] += x / 8;
                beam[2 + 3 * far] += y / 8;
                beam[3 + 3 * far] += z / 8;
                beam[7 + far] = a;
                if (far == 0)
                    beam[9] = v;
            };
        };
        final AbstractWitherStormModel<WitherStormEntity> model = new AbstractWitherStormModel<>() {};
        for (int head = 0; head < 3; head++)
            model.heads.put(head, head(head));
        new AbstractWitherStormRenderer<>(model) {}.renderTractorBeams(new WitherStormEntity(ORIGIN), 0.0F, new PoseStack(), buffer, 0xF000F0);
        new WitherStormHeadRenderer(head(1)).render(new WitherStormHeadEntity(ORIGIN), 0.0F, 0.0F, new PoseStack(), buffer, 0xF000F0);
        return beams;
    }

    private static <T extends LivingEntity & WitherStormBase> HeadModel<T> head(int index) {
        final ModelPart part = new ModelPart();
        // Heads 0, 1 and 2 get pivot x -16, 0 and 16, head y -8, and x rotation 0, 0.2 and 0.4.
        part.f_104201_ = -8;
        part.f_104203_ = 0.2F * index;
        final HeadModel<T> head = new HeadModel<>(part);
        head.pivotOffsetX = 16 * (index - 1);
        return head;
    }
}
