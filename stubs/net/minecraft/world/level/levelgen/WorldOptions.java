// Stand-in for Minecraft's world generation options.
package net.minecraft.world.level.levelgen;

public record WorldOptions(long seed) {
}
