// Stand-in for Mojang's render state.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * Empty here; Mojang's RenderSystem changes the blend state.
     */
    public static void enableBlend() {}

    public static void defaultBlendFunc() {}

    public static void disableBlend() {}
}
