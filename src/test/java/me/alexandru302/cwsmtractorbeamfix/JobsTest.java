/*
 * Runs the mod on the stub client: tests load the mod class by name, apply its reload listeners to
 * pack folders in a temp directory, then render one frame or ask for a level-of-detail factor. The
 * stubs read the last-built Minecraft and a static side flag, so a test that changes the side sets
 * it back.
 */
package me.alexandru302.cwsmtractorbeamfix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import me.alexandru302.cwsmtractorbeamfix.client.TractorBeamRenderHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.server.packs.repository.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import nonamecrackers2.witherstormmod.common.entity.WitherStormEntity;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import traben.entity_model_features.models.animation.EMFAnimationEntityContext;

class JobsTest {
    private static final String MOD = CWSMTractorBeamFix.class.getName();
    @TempDir
    Path dir;

    private void reload(String... packs) throws Exception {
        // The camera sits 96 blocks from the origin, so the stub LOD factor is 96 / 16 = 6.
        new Minecraft(new PackRepository(Arrays.stream(packs).map(pack -> new Pack(pack, dir.resolve(pack))).toList()), new Vec3(0, 0, 96));
        Main.reload(Main.loadMod(MOD));
    }

    @Test
    void registersItsReloadListenerOnTheClientOnly() throws Exception {
        assertEquals(1, Main.loadMod(MOD).size());
        DistExecutor.dist = Dist.DEDICATED_SERVER;
        assertEquals(0, Main.loadMod(MOD).size());
        // The side flag is static, so later tests would still run as a server without this.
        DistExecutor.dist = Dist.CLIENT;
    }

    @Test
    void onlyAReadableGabenMakesTheBeamsFollowTheHeadParts() throws Exception {
        // A directory with the file's name exists but cannot be opened as a stream.
        Files.createDirectories(dir.resolve("unreadable/gaben.png"));
        Files.write(Files.createDirectories(dir.resolve("fix")).resolve("gaben.png"), new byte[1]);
        reload("none", "unreadable", "fix");
        // Index 2 is the first beam's mean mouth y, which the head part's y of -8 sixteenths moves
        // to -0.5 only when the part is applied.
        assertEquals(-0.5F, Main.renderFrame().get(0)[2], 1e-4F);
        reload("none", "unreadable");
        assertEquals(0.0F, Main.renderFrame().get(0)[2], 1e-4F);
    }

    @Test
    void bodyBeamsFadeWithDistanceAndShiftTheirIndexWhileTheHeadEntityBeamPassesAllThrough() throws Exception {
        reload();
        final List<Float[]> beams = Main.renderFrame();
        assertEquals(4, beams.size());
        for (Float[] beam : beams) {
            // The last beam comes from the head entity. With tick count and partial ticks at 0, a
            // body beam's v is its index shift alone, which the expected value ties to the mouth x
            // that its head's pivot sets.
            final float[] expected = beam == beams.get(3) ? new float[]{16, 1, 0, 0} : new float[]{16, 0.5F, 0.25F, (beam[1] + 2) % 3 / 3};
            assertArrayEquals(expected, new float[]{beam[0], beam[7], beam[8], beam[9]}, 1e-4F);
        }
    }

    @Test
    void theCutoffShortensTheBeamAndNarrowsItsEnd() {
        final List<float[]> vertices = new ArrayList<>();
        // Vertex 2 is side 0's far vertex at corner (1, -1), so x is the far half size and z is
        // minus the cut length of 8.
        TractorBeamRenderHelper.renderTractorBeam(new LivingEntity("entity.minecraft.pig", Main.ORIGIN), new PoseStack(), type -> (x, y, z, r, g, b, a, u, v, o, l, nx, ny, nz) -> vertices.add(new float[]{x, z}),
                0, 1, 1, 1, 1, 0, 8, 0, new TractorBeamRenderHelper.BeamData(new ModelPart(), 0, 0, 0, 0, 0, 0, 1, 32, 2, 10), null);
        // Half of 2 + (10 - 2) * 8 / 32.
        assertArrayEquals(new float[]{2, -8}, vertices.get(2));
    }

    @Test
    void levelOfDetailIsOffForTheStormOnly() throws Exception {
        reload();
        EMFAnimationEntityContext.setEMFEntity(new WitherStormEntity(Main.ORIGIN));
        // Both stand at the origin, so the stub alone gives 6 for each; the storm's 0 comes from
        // the mod.
        assertEquals(0, EMFAnimationEntityContext.getLODFactorOfEntity());
        EMFAnimationEntityContext.setEMFEntity(new LivingEntity("entity.minecraft.pig", Main.ORIGIN));
        assertEquals(6, EMFAnimationEntityContext.getLODFactorOfEntity());
    }
}
