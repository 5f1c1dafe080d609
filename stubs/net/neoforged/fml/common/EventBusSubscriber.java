// Stand-in for FML's event-bus subscriber annotation.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

/**
 * No defaults here, unlike NeoForge's annotation, and Bus lacks GAME.
 */
public @interface EventBusSubscriber {
    String modid();

    Dist value();

    Bus bus();

    enum Bus { MOD }
}
