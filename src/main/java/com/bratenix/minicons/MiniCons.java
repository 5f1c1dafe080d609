/*
 * Mod entry point. When the loader builds the mod, it receives the mod event bus and container,
 * hooks commonSetup onto that bus and registers MiniConsConfig's client spec, so the client config
 * values get loaded.
 */
package com.bratenix.minicons;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(MiniCons.MODID)
public class MiniCons {
    public static final String MODID = "minicons";
    private static final Logger LOGGER = LogUtils.getLogger();

    public MiniCons(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modContainer.registerConfig(ModConfig.Type.CLIENT, MiniConsConfig.CLIENT_SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }
}
