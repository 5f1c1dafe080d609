// Stand-in for Minecraft's world generation random.
package net.minecraft.world.level.levelgen;

import java.util.Random;

public class WorldgenRandom {
    public static Random seedSlimeChunk(int x, int z, long seed, long salt) {
        return new Random(seed + (int) (x * x * 4987142) + (int) (x * 5947611) + (long) (z * z) * 4392871L + (int) (z * 389711) ^ salt);
    }
}
