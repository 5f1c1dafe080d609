// Stand-in for Minecraft's client player.
package net.minecraft.client.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;

public record LocalPlayer(BlockPos blockPosition) {
    public ChunkPos chunkPosition() { return new ChunkPos(blockPosition); }
}
