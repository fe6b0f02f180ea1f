// Stand-in for Minecraft's PackResources.
package net.minecraft.server.packs;

import java.io.InputStream;
import net.minecraft.server.packs.resources.IoSupplier;

public interface PackResources extends AutoCloseable {
    IoSupplier<InputStream> m_8017_(String... path);

    /**
     * Close does nothing here.
     */
    @Override
    default void close() {}
}
