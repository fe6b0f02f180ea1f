// Stand-in for Forge's DistExecutor.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /**
     * Settable, unlike Forge's fixed side.
     */
    public static Dist dist = Dist.CLIENT;

    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (DistExecutor.dist == dist)
            toRun.get().run();
    }
}
