/*
 * Swaps a closed helmet from the magistuarmory or magistuarmoryaddon namespace for its open
 * version in this mod, and back again, using one table keyed in both directions. The table is
 * built once when the class loads and does not change after that. toggle does the lookup and the
 * conversion, and two callers share it: the right-click handler, which works on the held stack,
 * and the toggle packet, which works on the head slot. An item with no entry, or whose counterpart
 * is not registered, yields an empty stack, and both callers treat that as leave everything
 * unchanged.
 */
package seltedor.ek_open_helms_nf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class HelmetToggleHandler {
    /**
     * Each id should appear in only one pair call; a repeated id would silently overwrite its
     * earlier mapping in whichever direction it repeats.
     */
    private static final Map<ResourceLocation, ResourceLocation> TOGGLE_TARGETS = createToggleTargets();

    private HelmetToggleHandler() {
    }

    /**
     * Runs for every item right-click, on both logical sides.
     */
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        ItemStack toggled = toggle(event.getItemStack());
        // Unmapped items fall through, so their normal use goes ahead unaffected.
        if (toggled.isEmpty()) {
            return;
        }

        // Cancelling with SUCCESS on both sides stops the item's own use action, which for armor
        // would otherwise equip it. Only the server replaces the held stack, so the inventory
        // change happens in one place.
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
        if (!event.getLevel().isClientSide) {
            event.getEntity().setItemInHand(event.getHand(), toggled);
        }
    }

    public static ItemStack toggle(ItemStack stack) {
        // An empty stack maps to air, which has no entry, so it also returns EMPTY.
        ResourceLocation sourceId = BuiltInRegistries.ITEM.getKey(stack.getItem());
        ResourceLocation targetId = TOGGLE_TARGETS.get(sourceId);
        // The containsKey check is needed because the item registry returns air for unknown ids.
        // Without it, a mapping to an item from a mod that is not loaded would turn the helmet
        // into air.
        if (targetId == null || !BuiltInRegistries.ITEM.containsKey(targetId)) {
            return ItemStack.EMPTY;
        }

        // transmuteCopy keeps the count and the stack's component changes, so damage, enchantments
        // and a custom name carry over to the swapped item.
        return stack.transmuteCopy(BuiltInRegistries.ITEM.get(targetId));
    }

    private static Map<ResourceLocation, ResourceLocation> createToggleTargets() {
        Map<ResourceLocation, ResourceLocation> targets = new HashMap<>();

        pair(targets, "magistuarmory:maximilian_helmet", "open_maximilian_helmet_helmet");
        pair(targets, "magistuarmoryaddon:gilded_maximilian_helmet", "open_glided_maximilian_helmet");
        pair(targets, "magistuarmory:grand_bascinet", "open_grand_bascinet_helmet");
        pair(targets, "magistuarmoryaddon:gilded_grand_bascinet", "open_glided_grand_bascinet_helmet");
        pair(targets, "magistuarmoryaddon:fully_gilded_grand_bascinet", "open_fully_glided_grand_bascinet_helmet");
        pair(targets, "magistuarmoryaddon:dark_grand_bascinet", "open_dark_grand_bascinet_helmet");
        pair(targets, "magistuarmory:armet", "open_armet_helmet");
        pair(targets, "magistuarmory:ceremonialarmet", "open_ceremonial_armet_helmet");
        pair(targets, "magistuarmoryaddon:fully_gilded_armet", "open_fully_glided_armet_helmet");
        pair(targets, "magistuarmoryaddon:dark_knight_helmet", "open_dark_armet_helmet");
        pair(targets, "magistuarmoryaddon:devilish_grotesque_maximilian_helmet", "open_devilish_grotesque_maximilian_helmet");
        pair(targets, "magistuarmoryaddon:savoyard_helmet", "open_savoyard_helmet");
        pair(targets, "magistuarmoryaddon:british_armet", "open_british_armet_helmet");
        pair(targets, "magistuarmoryaddon:facial_grotesque_maximilian_helmet", "facial_grotesque_maximillian_helmet");
        pair(targets, "magistuarmoryaddon:greenwich_armet", "open_greenwich_helmet");
        pair(targets, "magistuarmoryaddon:gilded_greenwich_armet", "open_glided_greenwich_helmet");
        pair(targets, "magistuarmoryaddon:dark_greenwich_armet", "open_dark_greenwich_helmet");
        pair(targets, "magistuarmoryaddon:dark_gilded_greenwich_armet", "open_gilded_dark_greenwich_helmet");
        pair(targets, "magistuarmoryaddon:darkblued_greenwich_armet", "open_blue_greenwich_helmet");
        pair(targets, "magistuarmoryaddon:gilded_darkblued_greenwich_armet", "open_glided_blue_greenwich_helmet");
        pair(targets, "magistuarmoryaddon:fully_gilded_greenwich_armet", "open_fully_glided_greenwich_helmet");
        pair(targets, "magistuarmoryaddon:klappvisor_bascinet", "open_klappvisor_helmet");
        pair(targets, "magistuarmoryaddon:late_sallet", "open_late_sallet_helmet");
        pair(targets, "magistuarmoryaddon:sallet_without_neck_protection", "open_sallet_without_neck_helmet");
        pair(targets, "magistuarmoryaddon:gilded_sallet", "open_glided_sallet_helmet");
        pair(targets, "magistuarmoryaddon:dark_gothic_helmet", "open_dark_sallet_helmet");
        pair(targets, "magistuarmoryaddon:gilded_dark_sallet", "open_glided_dark_sallet_helmet");
        pair(targets, "magistuarmoryaddon:darkblued_sallet", "open_blued_sallet_helmet");
        pair(targets, "magistuarmoryaddon:fully_gilded_sallet", "open_fully_glided_sallet_helmet");
        pair(targets, "magistuarmoryaddon:dark_late_sallet", "open_late_dark_sallet_helmet");
        pair(targets, "magistuarmoryaddon:fox_grotesque_maximilian_helmet", "open_fox_grotesque_maximilian_helmet");
        pair(targets, "magistuarmoryaddon:gilded_fox_grotesque_maximilian_helmet", "open_glided_fox_grotesque_maximilian_helmet");
        pair(targets, "magistuarmoryaddon:two_eye_slits_sallet", "open_two_eye_sallet_helmet");
        pair(targets, "magistuarmoryaddon:close_helmet", "open_close_helm_helmet");
        pair(targets, "magistuarmoryaddon:gilded_close_helmet", "open_glided_close_helm_helmet");
        pair(targets, "magistuarmoryaddon:gilded_dark_close_helmet", "open_glided_dark_helm_helmet");
        pair(targets, "magistuarmoryaddon:engraved_close_helmet", "open_engraved_close_helm_helmet");
        pair(targets, "magistuarmory:bascinet", "open_bascinet_helmet");
        pair(targets, "magistuarmoryaddon:late_bascinet", "open_latebascinet_helmet");
        pair(targets, "magistuarmoryaddon:patrician_tuher_helmet", "open_patrician_helmet");
        pair(targets, "magistuarmoryaddon:milanese_armet", "open_milanese_helmet");
        pair(targets, "magistuarmoryaddon:fully_gilded_milanese_armet", "open_glided_milanese_helmet");
        pair(targets, "magistuarmoryaddon:bicoque", "open_bicoque_helmet");
        pair(targets, "magistuarmoryaddon:german_bascinet", "open_german_bascinet_helmet");
        pair(targets, "magistuarmoryaddon:sugarloaf_helmet", "open_sugarloaf_helmet");
        pair(targets, "magistuarmoryaddon:gilded_sugarloaf_helmet", "open_glided_sugarloaf_helmet");
        pair(targets, "magistuarmoryaddon:dark_maximilian_helmet", "open_dark_maximilian_helmet");
        pair(targets, "magistuarmoryaddon:darkblued_maximilian_helmet", "open_blued_maximilian_helmet");
        pair(targets, "magistuarmoryaddon:silvered_dark_maximilian_helmet", "open_silvered_maximilian_helmet");
        pair(targets, "magistuarmoryaddon:fully_gilded_maximilian_helmet", "open_fully_glided_maximilian_helmet");
        pair(targets, "magistuarmoryaddon:bellows_maximilian_helmet", "open_bellows_maximilian_helmet");
        pair(targets, "magistuarmoryaddon:silvered_dark_bellows_maximilian_helmet", "open_silvered_dark_bellows_maximilian_helmet");
        pair(targets, "magistuarmoryaddon:maximilian_burgonet", "open_burgonet_maximilian_helmet");
        pair(targets, "magistuarmoryaddon:exquisite_maximilian_helmet", "exquisite_maximilian_helmet_helmet");
        pair(targets, "magistuarmoryaddon:gilded_exquisite_maximilian_helmet", "gilded_exquiste_maximilian_helmet");
        // Both ids are in this mod's namespace, so the one-piece sallet and its open version
        // toggle into each other even when no other armor mod is present.
        pair(targets, "epicknights_open_helms:onepiecesallet_helmet", "openonepiecesallet_helmet");
        pair(targets, "magistuarmoryaddon:darkblued_armet", "open_blue_armet_helmet");

        // Map.copyOf makes the table unmodifiable once the class has loaded.
        return Map.copyOf(targets);
    }

    // Maps both directions so the same lookup opens and closes a helmet.
    private static void pair(Map<ResourceLocation, ResourceLocation> targets, String closedId, String openPath) {
        // parse expects a full namespace:path string and throws on malformed text, which would
        // make class initialisation fail. The open side always uses this mod's namespace.
        ResourceLocation closed = ResourceLocation.parse(closedId);
        ResourceLocation open = EpicknightsOpenHelms.id(openPath);
        targets.put(closed, open);
        targets.put(open, closed);
    }
}
