// Stand-in for Minecraft's PackRepository.
package net.minecraft.server.packs.repository;

import java.util.List;

public record PackRepository(List<Pack> m_10524_) {}
