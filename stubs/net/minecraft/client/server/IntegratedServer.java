// Stand-in for Minecraft's singleplayer server.
package net.minecraft.client.server;

import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.storage.WorldData;

public class IntegratedServer {
    private final WorldData worldData;

    public IntegratedServer(long seed) { worldData = new WorldData(new WorldOptions(seed)); }

    public WorldData getWorldData() { return worldData; }
}
