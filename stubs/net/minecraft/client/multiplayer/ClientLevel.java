// Stand-in for Minecraft's client level.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class ClientLevel {
    public ResourceLocation biome;

    /**
     * Ignores pos, unlike Minecraft's lookup.
     */
    public Holder getBiome(BlockPos pos) { return new Holder(biome); }
}
