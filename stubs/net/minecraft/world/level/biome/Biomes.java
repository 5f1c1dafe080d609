// Stand-in for Minecraft's biome keys.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceLocation;

public class Biomes {
    /**
     * A plain id here; Minecraft's biome constants are ResourceKeys.
     */
    public static final ResourceLocation DEEP_DARK = ResourceLocation.fromNamespaceAndPath("minecraft", "deep_dark");
}
