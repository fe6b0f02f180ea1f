// Stand-in for Minecraft's PreparableReloadListener.
package net.minecraft.server.packs.resources;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public interface PreparableReloadListener {
    /**
     * Manager and profilers are untyped Objects here.
     */
    CompletableFuture<Void> m_5540_(PreparationBarrier barrier, Object resourceManager, Object preparationsProfiler, Object reloadProfiler, Executor backgroundExecutor, Executor gameExecutor);

    interface PreparationBarrier { CompletableFuture<?> m_6769_(Object value); }
}
