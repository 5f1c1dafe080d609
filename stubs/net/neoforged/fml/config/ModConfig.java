// Stand-in for FML's mod config.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type {
        /**
         * Only CLIENT here; FML also has COMMON and SERVER.
         */
        CLIENT
    }
}
