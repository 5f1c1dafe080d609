// Stand-in for NeoForge's HUD layer registration event.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

public class RegisterGuiLayersEvent extends Event {
    public final List<ResourceLocation> order = new ArrayList<>(List.of(VanillaGuiLayers.HOTBAR));
    /**
     * The hotbar slot draws nothing here, unlike the vanilla hotbar.
     */
    public final List<BiConsumer<GuiGraphics, Object>> layers = new ArrayList<>(List.of((graphics, delta) -> {}));

    public void registerAbove(ResourceLocation other, ResourceLocation id, BiConsumer<GuiGraphics, Object> layer) {
        int index = order.indexOf(other) + 1;
        order.add(index, id);
        layers.add(index, layer);
    }
}
