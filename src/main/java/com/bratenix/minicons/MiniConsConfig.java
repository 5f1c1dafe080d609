/*
 * Builds the client config schema once, when the class first loads.
 * ModConfigSpec.Builder.configure runs the Client constructor to declare each entry, then returns
 * both the Client holder and the finished spec. The mod entry point registers CLIENT_SPEC, and the
 * overlay reads CLIENT's value handles on every render.
 */
package com.bratenix.minicons;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class MiniConsConfig {

    public static class Client {
        public final ModConfigSpec.DoubleValue fadeDuration;
        public final ModConfigSpec.EnumValue<FadeType> fadeType;
        public final ModConfigSpec.BooleanValue showSlimeChunk;
        public final ModConfigSpec.BooleanValue showDeepDark;

        public Client(ModConfigSpec.Builder builder) {
            // All entries below sit under a "general" section; the pop at the end closes it, and
            // it must stay paired with this push.
            builder.push("general");

            // The spec keeps this value between 0.1 and 5.0 seconds, with a default of 0.5.
            fadeDuration = builder
                    .comment("Duration of the fade animation in seconds")
                    .defineInRange("fadeDuration", 0.5, 0.1, 5.0);

            fadeType = builder
                    .comment("Type of fade animation")
                    .defineEnum("fadeType", FadeType.SINE);

            showSlimeChunk = builder
                    .comment("Show the Slime Chunk icon")
                    .define("showSlimeChunk", true);

            showDeepDark = builder
                    .comment("Show the Deep Dark icon")
                    .define("showDeepDark", true);

            builder.pop();
        }
    }

    public enum FadeType {
        LINEAR, SINE, NONE
    }

    public static final ModConfigSpec CLIENT_SPEC;
    public static final Client CLIENT;

    static {
        // configure passes the builder to Client::new and builds the spec only after that
        // constructor returns, so both halves describe the same entries.
        final Pair<Client, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(Client::new);
        CLIENT_SPEC = specPair.getRight();
        CLIENT = specPair.getLeft();
    }
}
