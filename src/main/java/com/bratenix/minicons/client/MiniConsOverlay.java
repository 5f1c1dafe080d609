/*
 * Draws a row of small icons to the right of the hotbar, one for each condition the player is
 * currently in, fading them in and out and sliding them into place. ICONS is a fixed list of state
 * objects that persist between frames. Each render call first refreshes every icon's active flag
 * and activation time, then orders the active icons by that time, then advances alpha and
 * horizontal offset and draws every icon that is still visible. Frame timing is shared through
 * lastRenderTime.
 */
package com.bratenix.minicons.client;

import com.bratenix.minicons.MiniCons;
import com.bratenix.minicons.MiniConsConfig;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

@EventBusSubscriber(modid = MiniCons.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class MiniConsOverlay {

    private static final ResourceLocation SLIME_ICON = ResourceLocation.fromNamespaceAndPath(MiniCons.MODID, "textures/gui/slime.png");
    private static final ResourceLocation DEEP_DARK_ICON = ResourceLocation.fromNamespaceAndPath(MiniCons.MODID, "textures/gui/deep_dark.png");

    /**
     * Wall-clock time of the previous rendered frame in milliseconds; zero means no frame yet, so
     * the first frame gets a delta of zero.
     */
    private static long lastRenderTime = 0;

    /**
     * State kept across frames for one icon. alpha runs from 0 to 1, currentX is the pixel offset
     * from the row start, activeSince is when the icon last turned on (-1 before that), and
     * wasActive holds the latest active state.
     */
    private static class IconInstance {
        final ResourceLocation texture;
        final Predicate<Minecraft> check;
        final Supplier<Boolean> configCheck;
        float alpha = 0.0f;
        float currentX = 0.0f;
        long activeSince = -1;
        boolean wasActive = false;

        IconInstance(ResourceLocation texture, Predicate<Minecraft> check, Supplier<Boolean> configCheck) {
            this.texture = texture;
            this.check = check;
            this.configCheck = configCheck;
        }
    }

    private static final List<IconInstance> ICONS = new ArrayList<>();

    static {
        // List order breaks ties when both icons turn on in the same frame, because List.sort is
        // stable.
        ICONS.add(new IconInstance(SLIME_ICON, MiniConsOverlay::isSlimeChunk, () -> MiniConsConfig.CLIENT.showSlimeChunk.get()));
        ICONS.add(new IconInstance(DEEP_DARK_ICON, MiniConsOverlay::isDeepDark, () -> MiniConsConfig.CLIENT.showDeepDark.get()));
    }

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiLayersEvent event) {
        // The delta tracker is ignored; animation timing comes from the system clock instead.
        event.registerAbove(VanillaGuiLayers.HOTBAR, ResourceLocation.fromNamespaceAndPath(MiniCons.MODID, "minicons_overlay"), (guiGraphics, deltaTracker) -> {
            render(guiGraphics);
        });
    }

    private static void render(GuiGraphics guiGraphics) {
        Minecraft mc = Minecraft.getInstance();
        // lastRenderTime is not updated while outside a world, so the first frame back gets a
        // large delta, which the clamp below caps.
        if (mc.player == null || mc.level == null) return;

        long currentTime = System.currentTimeMillis();
        if (lastRenderTime == 0) {
            lastRenderTime = currentTime;
        }
        // For example, 16 ms between frames gives 0.016 seconds, while a 2-second stall is capped
        // to 0.1.
        float deltaTime = (currentTime - lastRenderTime) / 1000.0f;
        lastRenderTime = currentTime;
        if (deltaTime > 0.1f) deltaTime = 0.1f; // Prevent huge jumps if lag

        List<IconInstance> activeIcons = new ArrayList<>();

        // Pass 1: State Update & Collection
        for (IconInstance icon : ICONS) {
            // The config toggle is evaluated first, so a disabled icon's condition is never
            // tested; the icon simply counts as inactive and fades out.
            boolean isActive = icon.configCheck.get() && icon.check.test(mc);

            // Track activation timestamp for stable ordering
            if (isActive && !icon.wasActive) {
                // activeSince changes only on an off-to-on edge, so an icon that stays on keeps
                // its place in the order.
                icon.activeSince = currentTime;
            }
            icon.wasActive = isActive;

            if (isActive) {
                activeIcons.add(icon);
            }
        }

        // Sort by activation time (earliest first = leftmost)
        activeIcons.sort(Comparator.comparingLong(i -> i.activeSince));

        int width = guiGraphics.guiWidth();
        int height = guiGraphics.guiHeight();

        // On a GUI 480 wide and 270 high, the row starts at x 335 and y 250, and each further
        // active icon sits 18 pixels to the right.
        int baseX = (width / 2) + 95;
        int y = height - 20;
        int iconSpacing = 18;

        // Pass 2: Rendering & Animation
        for (IconInstance icon : ICONS) {
            // Pass 1 already stored this frame's state in wasActive, so this reads the current
            // value.
            boolean isActive = icon.wasActive;

            // Calculate Alpha
            icon.alpha = updateAlpha(icon.alpha, isActive, deltaTime);

            // Calculate Target X
            float targetX = 0;
            if (isActive) {
                // If active, find index in active list
                int index = activeIcons.indexOf(icon);
                // The second icon in activation order targets an offset of 18.
                targetX = index * iconSpacing;
            } else {
                // If inactive, keep currentX (don't slide), just fade out
                targetX = icon.currentX;
            }

            // Smoothly slide X (only when active)
            float slideSpeed = 100.0f;
            // Moves toward the target at 100 pixels per second and clamps so it never overshoots;
            // with the 0.1 s cap one step is at most 10 pixels. A newly active icon slides from
            // wherever its last offset left it.
            if (Math.abs(icon.currentX - targetX) > 0.1f) {
                if (icon.currentX < targetX) {
                    icon.currentX += slideSpeed * deltaTime;
                    if (icon.currentX > targetX) {
                        icon.currentX = targetX;
                    }
                } else {
                    icon.currentX -= slideSpeed * deltaTime;
                    if (icon.currentX < targetX) {
                        icon.currentX = targetX;
                    }
                }
            } else {
                icon.currentX = targetX;
            }

            // Fully faded icons are skipped, and the float offset is truncated to whole pixels.
            if (icon.alpha > 0.0f) {
                // Active: (baseX + currentX)
                // Inactive: Just render at current position with decaying alpha
                int renderX = baseX + (int)icon.currentX;
                renderIcon(guiGraphics, icon.texture, renderX, y, icon.alpha);
            }
        }
    }

    /**
     * Steps linearly toward 1 when active, or toward 0 when inactive, at 1/duration per second. At
     * the default 0.5 s the speed is 2, so a 0.016 s frame adds 0.032 and a full fade takes about
     * 31 such frames.
     */
    private static float updateAlpha(float current, boolean active, float deltaTime) {
        double duration = MiniConsConfig.CLIENT.fadeDuration.get();
        if (duration <= 0) return active ? 1.0f : 0.0f; // Instant if 0

        float speed = (float) (1.0f / duration);

        if (active) {
            if (current < 1.0f) {
                current += speed * deltaTime;
                if (current > 1.0f) current = 1.0f;
            }
        } else {
            if (current > 0.0f) {
                current -= speed * deltaTime;
                if (current < 0.0f) current = 0.0f;
            }
        }
        return current;
    }

    private static void renderIcon(GuiGraphics guiGraphics, ResourceLocation icon, int x, int y, float alpha) {
        float renderAlpha = alpha;
        MiniConsConfig.FadeType type = MiniConsConfig.CLIENT.fadeType.get();

        if (type == MiniConsConfig.FadeType.SINE) {
            // Smoothstep: 3x^2 - 2x^3
            renderAlpha = alpha * alpha * (3.0f - 2.0f * alpha);
        } else if (type == MiniConsConfig.FadeType.NONE) {
            // A hard switch at the midpoint of the alpha ramp, so the icon appears or vanishes
            // half a fade duration after its state changes.
            renderAlpha = alpha >= 0.5f ? 1.0f : 0.0f;
        }
        // LINEAR is default (renderAlpha = alpha)

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The tint applies to the next blit and is reset to opaque white afterwards, so later GUI
        // drawing is not faded.
        guiGraphics.setColor(1.0f, 1.0f, 1.0f, renderAlpha);
        // Draws the whole 16x16 texture at 16x16 pixels.
        guiGraphics.blit(icon, x, y, 0, 0, 16, 16, 16, 16);
        guiGraphics.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }

    /**
     * Works only with an integrated server, whose world seed is readable; otherwise it returns
     * false. A chunk counts when the first nextInt(10) from WorldgenRandom's slime-chunk seeding
     * is 0, about one chunk in ten.
     */
    private static boolean isSlimeChunk(Minecraft mc) {
        ChunkPos chunkPos = mc.player.chunkPosition();
        if (mc.hasSingleplayerServer() && mc.getSingleplayerServer() != null) {
            long seed = mc.getSingleplayerServer().getWorldData().worldGenOptions().seed();
            return WorldgenRandom.seedSlimeChunk(chunkPos.x, chunkPos.z, seed, 987234911L).nextInt(10) == 0;
        }
        return false;
    }

    private static boolean isDeepDark(Minecraft mc) {
        BlockPos pos = mc.player.blockPosition();
        // Checks the biome that the client level reports at the player's block position.
        return mc.level.getBiome(pos).is(Biomes.DEEP_DARK);
    }
}
