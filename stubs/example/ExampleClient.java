// The example client: plays the loader and game loop.
package example;

import com.bratenix.minicons.MiniCons;
import com.bratenix.minicons.client.MiniConsOverlay;
import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

public class ExampleClient {
    private static final Minecraft MC = Minecraft.getInstance();

    public static void main(String[] args) throws Exception {
        RegisterGuiLayersEvent gui = load(Path.of("config"));
        MC.singleplayerServer = args.length > 0 ? new IntegratedServer(Long.parseLong(args[0])) : null;
        Scanner in = new Scanner(System.in);
        while (in.hasNextInt()) {
            stand(in.nextInt(), in.nextInt(), in.nextInt(), in.next());
            for (int frames = in.nextInt(); frames > 0; frames--) {
                Thread.sleep(50);
                System.out.println(render(gui));
            }
        }
    }

    public static RegisterGuiLayersEvent load(Path configDir) {
        IEventBus modBus = BusBuilder.builder().build();
        new MiniCons(modBus, new ModContainer(MiniCons.MODID, configDir));
        modBus.register(MiniConsOverlay.class);
        modBus.post(new FMLCommonSetupEvent());
        MC.level = new ClientLevel();
        return modBus.post(new RegisterGuiLayersEvent());
    }

    public static void stand(int x, int y, int z, String biome) {
        MC.player = new LocalPlayer(new BlockPos(x, y, z));
        String[] id = biome.split(":");
        MC.level.biome = ResourceLocation.fromNamespaceAndPath(id[0], id[1]);
    }

    public static List<String> render(RegisterGuiLayersEvent gui) {
        GuiGraphics graphics = new GuiGraphics(480, 270);
        gui.layers.forEach(layer -> layer.accept(graphics, null));
        return graphics.drawn;
    }
}
