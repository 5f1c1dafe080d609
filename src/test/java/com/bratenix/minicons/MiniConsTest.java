/*
 * Runs the mod's HUD overlay end to end through the example client. The mod is loaded once; each
 * test then puts the player in a chunk and biome, changes client config or the singleplayer seed,
 * renders frames and compares the drawn texture lines. The Minecraft singleton and the CLIENT
 * config are static and shared by every test, so the reset before each test must restore them.
 */
package com.bratenix.minicons;

import static com.bratenix.minicons.MiniConsConfig.CLIENT;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bratenix.minicons.MiniConsConfig.FadeType;
import example.ExampleClient;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MiniConsTest {
    /**
     * Loaded once for the whole class, and every render in every test walks these layers.
     */
    private static RegisterGuiLayersEvent gui;

    @BeforeAll
    static void load() {
        gui = ExampleClient.load(Path.of("target"));
    }

    @BeforeEach
    void clearHud() throws Exception {
        CLIENT.showSlimeChunk.set(true);
        CLIENT.showDeepDark.set(true);
        CLIENT.fadeType.set(FadeType.LINEAR);
        CLIENT.fadeDuration.set(0.1);
        Minecraft.getInstance().singleplayerServer = new IntegratedServer(12345);
        stand(8, "plains");
        // At fadeDuration 0.1 one frame is a whole fade, so icons left by the previous test have
        // fully faded out before the test body renders.
        frame();
    }

    // z = -24: chunk 0,-2, a slime chunk of seed 12345; z = 8: chunk 0,0, which is not
    private static void stand(int z, String biome) {
        ExampleClient.stand(8, 64, z, "minecraft:" + biome);
    }

    // frames over 100 ms apart each advance 0.1 s: a whole fade at fadeDuration 0.1
    private static String frame() throws Exception {
        Thread.sleep(110);
        // The texture prefix is stripped so expectations name bare files, and nothing drawn gives
        // an empty string.
        return String.join(" ", ExampleClient.render(gui)).replace("minicons:textures/gui/", "");
    }

    @Test
    void loadRegistersClientConfigAndOverlayLayer(@TempDir Path configDir) throws Exception {
        // The file name matches what ModContainer builds from the mod id and the CLIENT type, so
        // load reads NONE over the LINEAR set before each test.
        Files.writeString(configDir.resolve("minicons-client.toml"), "[general]\nfadeType = \"NONE\"\n");
        // registerAbove inserts the overlay right after the hotbar id.
        assertEquals("[minecraft:hotbar, minicons:minicons_overlay]", ExampleClient.load(configDir).order.toString());
        assertEquals(FadeType.NONE, CLIENT.fadeType.get());
    }

    @Test
    void slimeIconInSlimeChunksOfTheSingleplayerSeed() throws Exception {
        stand(-24, "plains");
        assertEquals("slime.png at 335,250 alpha 1.0", frame());
        CLIENT.showSlimeChunk.set(false);
        assertEquals("", frame());
        CLIENT.showSlimeChunk.set(true);
        // Without a singleplayer server there is no seed to test chunks against, so no slime icon
        // is drawn even with the option on.
        Minecraft.getInstance().singleplayerServer = null;
        assertEquals("", frame());
    }

    @Test
    void deepDarkIconInTheDeepDarkOnly() throws Exception {
        stand(8, "deep_dark");
        assertEquals("deep_dark.png at 335,250 alpha 1.0", frame());
        Minecraft.getInstance().player = null;
        assertEquals("", frame());
        // The player was cleared above, so it is placed again before the option switch is checked.
        stand(8, "deep_dark");
        CLIENT.showDeepDark.set(false);
        assertEquals("", frame());
    }

    @Test
    void iconsFadeAndSlideIntoARowByWhenTheyTurnedOn() throws Exception {
        CLIENT.fadeDuration.set(0.5);
        stand(8, "deep_dark");
        // One 0.1 s frame of a 0.5 s fade gives a linear alpha of 0.2.
        assertEquals("deep_dark.png at 335,250 alpha 0.2", frame());
        stand(-24, "deep_dark");
        CLIENT.fadeType.set(FadeType.SINE);
        // Deep dark is now at progress 0.4 and slime at 0.2, and the shown alphas match (1 -
        // cos(πt)) / 2; the later icon sits to the right.
        assertEquals("slime.png at 345,250 alpha 0.1 deep_dark.png at 335,250 alpha 0.35", frame());
        CLIENT.fadeType.set(FadeType.NONE);
        assertEquals("slime.png at 353,250 alpha 0.0 deep_dark.png at 335,250 alpha 1.0", frame());
        CLIENT.fadeType.set(FadeType.LINEAR);
        stand(8, "deep_dark");
        assertEquals("slime.png at 353,250 alpha 0.2 deep_dark.png at 335,250 alpha 0.8", frame());
        stand(-24, "plains");
        assertEquals("slime.png at 343,250 alpha 0.4 deep_dark.png at 335,250 alpha 0.6", frame());
    }
}
