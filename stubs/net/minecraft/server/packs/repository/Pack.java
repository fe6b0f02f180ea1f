// Stand-in for Minecraft's Pack, over a folder.
package net.minecraft.server.packs.repository;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.packs.PackResources;

public record Pack(String m_10446_, Path folder) {
    public PackResources m_10445_() {
        return path -> {
            final Path file = folder.resolve(String.join("/", path));
            return Files.exists(file) ? () -> new FileInputStream(file.toFile()) : null;
        };
    }
}
