// Stand-in for Minecraft's GUI renderer.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final int width;
    private final int height;
    private float alpha;

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() { return width; }

    public int guiHeight() { return height; }

    /**
     * Keeps only alpha; Minecraft sets the whole shader color.
     */
    public void setColor(float red, float green, float blue, float alpha) { this.alpha = alpha; }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("no texture " + texture);
        }
        // Records text rather than drawing.
        drawn.add(texture + " at " + x + "," + y + " alpha " + Math.round(alpha * 100) / 100.0);
    }
}
