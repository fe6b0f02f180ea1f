/*
 * Client-side mod entry point that records whether any loaded resource pack provides a root file
 * named gaben.png and exposes that result through canBeamFix(). The constructor adds a
 * reload-listener registration only when running on the client. The registered listener chains
 * findCompatiblePack after the future returned by stage.m_6769_(null) and runs it on the reload
 * executor, so the scan repeats on every resource reload. The result lives in one volatile static
 * flag that the scan writes and canBeamFix() reads.
 */
package me.alexandru302.cwsmtractorbeamfix;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(value = CWSMTractorBeamFix.MODID)
public class CWSMTractorBeamFix {
    public static final String MODID = "cwsmtractorbeamfix";
    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Volatile because the reload executor writes it while other threads read it through
     * canBeamFix(); it stays false until a scan finds a matching pack.
     */
    private static volatile boolean canBeamFix = false;

    public CWSMTractorBeamFix() {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        // DistExecutor expects a Supplier of a Runnable, hence the nested lambdas; on a dedicated
        // server the listener is never added.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            bus.addListener(this::registerReloadListener);
        });
    }

    private void registerReloadListener(RegisterClientReloadListenersEvent event) {
        event.registerReloadListener((stage, manager, prepProf, reloadProf, prepExec, reloadExec) -> {
            return stage.m_6769_(null)
                    .thenRunAsync(this::findCompatiblePack, reloadExec);
        });
    }

    // Looks for a loaded pack that provides gaben.png at its root.
    private void findCompatiblePack() {
        // Reset first, so a reload whose packs no longer contain the file, or a null repository,
        // leaves the flag false.
        canBeamFix = false;

        final Minecraft mc = Minecraft.m_91087_();
        final PackRepository repository = mc.m_91099_();
        if (repository == null)
            return;

        for (Pack pack : repository.m_10524_()) {
            // Each pack's resources are closed after probing; any exception while opening or
            // probing one pack is swallowed and the loop moves on to the next pack.
            try (PackResources packResources = pack.m_10445_()) {
                IoSupplier<InputStream> supplier = packResources.m_8017_("gaben.png");
                if (supplier == null)
                    continue;

                // Actually opening the stream is the success test; the first pack that opens sets
                // the flag and ends the loop, while an IOException logs a warning and continues.
                try (InputStream ignored = supplier.m_247737_()) {
                    canBeamFix = true;
                    LOGGER.info("Found compatible pack: {}.", pack.m_10446_());
                    break;
                } catch (IOException ignored) {
                    LOGGER.warn("Did not find any compatible pack.");
                }
            } catch (Exception ignored){}
        }
    }

    public static boolean canBeamFix() {
        return canBeamFix;
    }
}
