// Stand-in for Minecraft's registry holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder(ResourceLocation key) {
    public boolean is(ResourceLocation other) {
        return other.equals(key);
    }
}
