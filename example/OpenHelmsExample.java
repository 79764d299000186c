/*
 * Starts the mod, prints the open_helm creative tab's name, icon, item count and first and last
 * items, then runs each command-line item id through the mod's handlers. For each id it prints
 * material stats when the item is an ArmorItem. It right-clicks the item in the client player's
 * main hand and then the server player's, and prints what the server hand holds afterwards. It
 * then wears a fresh copy, presses the toggle key for one client tick, and reports the head slot
 * and the worn model.
 */
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import seltedor.ek_open_helms_nf.EpicknightsOpenHelms;

/**
 * The game's part, no more: starts the mod through the stand-in loader, shows its tab, and plays
 * each item id given on the command line.
 */
public final class OpenHelmsExample {
    public static void main(String[] args) throws Exception {
        // Must run first: the tab and the mod items looked up below are registered by this start.
        ModLoader.start();
        Minecraft minecraft = Minecraft.getInstance();
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(EpicknightsOpenHelms.id("open_helm"));
        List<ItemStack> shown = tab.getDisplayItems();
        // Assumes the tab shows at least one item, because get(0) on an empty list throws.
        System.out.printf("tab %s: icon %s, %d items, first %s, last %s%n", tab.getDisplayName().getString(),
                key(tab.getIconItem()), shown.size(), key(shown.get(0)), key(shown.get(shown.size() - 1)));

        for (String arg : args) {
            ResourceLocation id = ResourceLocation.parse(arg);
            // An id in another namespace gets a plain item registered under it, so the lookup
            // below finds an item for the mod's handlers to map, as the test does with
            // magistuarmory:armet.
            if (!id.getNamespace().equals(EpicknightsOpenHelms.MODID)) {
                // Stands in for the other armour mod's item.
                Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties()));
            }
            Item item = BuiltInRegistries.ITEM.get(id);
            System.out.println(id + ":");
            ItemStack stack = new ItemStack(item);
            // Only armour has a material, so a plain registered item skips the stats line and
            // keeps zero damage.
            if (item instanceof ArmorItem armor) {
                ArmorMaterial material = armor.getMaterial().value();
                System.out.printf("  helmet: durability %d, defense %d, toughness %.1f, knockback resistance %.1f, equip sound %s, repair %s, texture %s%n",
                        stack.getMaxDamage(), material.defense().get(ArmorItem.Type.HELMET), material.toughness(), material.knockbackResistance(),
                        material.equipSound().value().location(), material.repairIngredient().get().tag().location(), material.layers().get(0).assetName());
                // Damage 5 shows in the server-hand line below whether a swap carries the stack's
                // damage over.
                stack.setDamageValue(5);
            }

            // The same stack goes into both hands. Per the tests, for a swappable helmet both
            // posts are cancelled, but only the server one replaces its hand with the counterpart
            // stack.
            for (Player player : List.of(minecraft.player, minecraft.serverPlayer)) {
                player.setItemInHand(InteractionHand.MAIN_HAND, stack);
                boolean cancelled = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)).isCanceled();
                System.out.printf("  right-click on the %s: %s%n", player.level().isClientSide ? "client" : "server", cancelled ? "use cancelled" : "normal use");
            }
            // For onepiecesallet_helmet this reads one openonepiecesallet_helmet with damage 5.
            System.out.println("  server hand now holds " + describe(minecraft.serverPlayer.getItemInHand(InteractionHand.MAIN_HAND)));

            // A fresh, undamaged stack, so the toggle is seen apart from the right-click swap
            // above.
            minecraft.serverPlayer.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item));
            // Adds one click to the H mapping; the tick posted next lets the toggle handler
            // consume it and send the payload that swaps the server player's head item.
            KeyMapping.click(GLFW.GLFW_KEY_H);
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            ItemStack head = minecraft.serverPlayer.getItemBySlot(EquipmentSlot.HEAD);
            System.out.println("  worn, toggle key pressed: head slot holds " + describe(head));
            // Null is passed as the original model, so an item without its own model yields null
            // and the default line; a mod helmet yields a model whose head holds one box.
            HumanoidModel<?> model = IClientItemExtensions.of(head.getItem()).getHumanoidArmorModel(minecraft.player, head, EquipmentSlot.HEAD, null);
            System.out.println(model == null ? "  worn model: the default one" : "  worn model: its own, head with " + model.head.cubes.size() + " box");
        }
    }

    /**
     * Registry id of the stack's item, used to print tab entries and held stacks.
     */
    private static ResourceLocation key(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem());
    }

    private static String describe(ItemStack stack) {
        // An empty stack prints as nothing; any other prints count, item id and damage, for
        // example 1, the item id, then (damage 5).
        return stack.isEmpty() ? "nothing" : stack.getCount() + " " + key(stack) + " (damage " + stack.getDamageValue() + ")";
    }
}
