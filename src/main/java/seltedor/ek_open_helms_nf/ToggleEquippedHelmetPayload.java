/*
 * Defines an empty client-to-server packet that asks the server to toggle the helmet in the
 * sender's head slot, using the shared toggle lookup. It carries no data, so one instance and a
 * unit codec that writes no bytes stand for every packet.
 */
package seltedor.ek_open_helms_nf;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ToggleEquippedHelmetPayload() implements CustomPacketPayload {
    public static final ToggleEquippedHelmetPayload INSTANCE = new ToggleEquippedHelmetPayload();
    public static final CustomPacketPayload.Type<ToggleEquippedHelmetPayload> TYPE = new CustomPacketPayload.Type<>(EpicknightsOpenHelms.id("toggle_equipped_helmet"));
    public static final StreamCodec<RegistryFriendlyByteBuf, ToggleEquippedHelmetPayload> STREAM_CODEC = StreamCodec.unit(INSTANCE);

    public static void register(RegisterPayloadHandlersEvent event) {
        // Registered for client-to-server traffic only, under protocol version 1.
        event.registrar("1").playToServer(TYPE, STREAM_CODEC, ToggleEquippedHelmetPayload::handle);
    }

    private static void handle(ToggleEquippedHelmetPayload payload, IPayloadContext context) {
        Player player = context.player();
        ItemStack toggled = HelmetToggleHandler.toggle(player.getItemBySlot(EquipmentSlot.HEAD));
        // An empty or unmapped head slot leaves the player's equipment as it was.
        if (!toggled.isEmpty()) {
            player.setItemSlot(EquipmentSlot.HEAD, toggled);
        }
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
