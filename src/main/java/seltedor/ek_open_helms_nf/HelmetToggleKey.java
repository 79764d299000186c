package seltedor.ek_open_helms_nf;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client-only subscriber: the key that asks the server to toggle the worn helmet.
 */
@EventBusSubscriber(modid = EpicknightsOpenHelms.MODID, value = Dist.CLIENT)
public final class HelmetToggleKey {
    private static final KeyMapping TOGGLE_HELMET = new KeyMapping("key.epicknights_open_helms.toggle_helmet", GLFW.GLFW_KEY_H, "key.categories.epicknights_open_helms");

    private HelmetToggleKey() {}

    /**
     * Runs on the game bus. Sends one payload per click, so holding the key does not repeat it.
     */
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        while (TOGGLE_HELMET.consumeClick()) {
            PacketDistributor.sendToServer(ToggleEquippedHelmetPayload.INSTANCE);
        }
    }

    /**
     * Runs on the mod bus: the key is registered once, at client start.
     */
    @EventBusSubscriber(modid = EpicknightsOpenHelms.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class Registration {
        private Registration() {}

        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            event.register(TOGGLE_HELMET);
        }
    }
}
