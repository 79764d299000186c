/*
 * JUnit tests that start the mod once and then check, through the registries and the event bus,
 * what it registered, the helmet material stats, the creative tab's order, right-click swapping,
 * the toggle key and the worn models. Every test shares the one Minecraft instance, its
 * client-side player and its server-side player. For that reason each test first sets the hand or
 * head slot it later reads. Key clicks are counted in static state, and each click is consumed by
 * a posted client tick.
 */
package seltedor.ek_open_helms_nf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

class OpenHelmsTest {
    /**
     * The singleton: player sits in a client level, and serverPlayer in a server level, which is
     * what decides whether a swap happens.
     */
    private static final Minecraft MC = Minecraft.getInstance();

    @BeforeAll
    static void start() throws Exception {
        // Once per class and before any test, because every lookup below needs the mod's sound,
        // items and tab to be registered.
        ModLoader.start();
    }

    private static Item mod(String path) {
        return BuiltInRegistries.ITEM.get(EpicknightsOpenHelms.id(path));
    }

    /**
     * Filters every registered item id by the mod namespace, so items the tests register under
     * other namespaces, such as magistuarmory:armet, are not counted. The result keeps the
     * registry's key order.
     */
    private static List<Item> modItems() {
        return BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(EpicknightsOpenHelms.MODID))
                .map(BuiltInRegistries.ITEM::get).toList();
    }

    private static List<Item> helmets() {
        // Only CustomHelmetItem instances count as helmets, so the tab test can compare its result
        // against the tab contents item for item.
        return modItems().stream().filter(CustomHelmetItem.class::isInstance).toList();
    }

    @Test
    void startRegistersSoundItemsAndTab() {
        assertTrue(BuiltInRegistries.SOUND_EVENT.containsKey(EpicknightsOpenHelms.id("helmet_opening")));
        // 62 mod items, of which 58 are helmets, which leaves 4 items that are not
        // CustomHelmetItem.
        assertEquals(62, modItems().size());
        assertEquals(58, helmets().size());
        // The deferred tab holder and the registry lookup must yield the very same tab object.
        assertSame(EpicknightsOpenHelms.OPEN_HELMS_TAB.get(), BuiltInRegistries.CREATIVE_MODE_TAB.get(EpicknightsOpenHelms.id("open_helm")));
    }

    /**
     * The name doubles as the failure message, and the expected armour layer id is the item's own
     * name. The repair ingredient is expected to be the c:ingots/steel tag for every helmet
     * checked here. The equip sound is either the iron one or the mod's helmet_opening sound.
     */
    private static void assertHelmet(String name, int durability, int defense, boolean ironSound, float toughness, float knockback) {
        ItemStack stack = new ItemStack(mod(name));
        ArmorMaterial material = ((ArmorItem) stack.getItem()).getMaterial().value();
        assertEquals(durability, stack.getMaxDamage(), name);
        assertEquals(defense, material.defense().get(ArmorItem.Type.HELMET), name);
        assertSame(ironSound ? SoundEvents.ARMOR_EQUIP_IRON : EpicknightsOpenHelms.HELMET_OPENING, material.equipSound(), name);
        assertEquals(toughness, material.toughness(), name);
        assertEquals(knockback, material.knockbackResistance(), name);
        assertEquals(List.of(new ArmorMaterial.Layer(EpicknightsOpenHelms.id(name))), material.layers(), name);
        assertEquals(Ingredient.of(TagKey.create(Registries.ITEM, ResourceLocation.parse("c:ingots/steel"))), material.repairIngredient().get());
    }

    @Test
    void helmetStatsFollowEachRule() {
        // Each row gives the name, durability, helmet defense, whether the sound is the iron one,
        // toughness and knockback resistance. The open sallet without neck is the only row with
        // zero knockback resistance.
        assertHelmet("open_maximilian_helmet_helmet", 385, 3, false, 0.0F, 0.3F);
        assertHelmet("onepiecesallet_helmet", 165, 3, true, 1.2F, 0.5F);
        assertHelmet("open_patrician_helmet", 165, 3, false, 0.0F, 0.3F);
        assertHelmet("open_savoyard_helmet", 165, 2, false, 0.0F, 0.3F);
        assertHelmet("openonepiecesallet_helmet", 275, 2, true, 0.0F, 0.3F);
        assertHelmet("open_sallet_without_neck_helmet", 275, 2, false, 0.0F, 0.0F);
        // Registered by the mod, but not armour.
        assertFalse(mod("unfinished_faceplate") instanceof ArmorItem);
    }

    @Test
    void tabShowsTheHelmetsInOrder() {
        CreativeModeTab tab = EpicknightsOpenHelms.OPEN_HELMS_TAB.get();
        assertEquals("item_group.epicknights_open_helms.open_helm", tab.getDisplayName().getString());
        assertSame(mod("open_klappvisor_helmet"), tab.getIconItem().getItem());
        List<Item> helmets = helmets();
        // The tab lists exactly the 58 helmets in helmets() order, so none of the 4 other mod
        // items appear in it.
        assertEquals(helmets, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(mod("open_maximilian_helmet_helmet"), helmets.get(0));
        // Index 57 is the last of the 58 helmets.
        assertSame(mod("open_blue_armet_helmet"), helmets.get(57));
    }

    private static PlayerInteractEvent.RightClickItem rightClick(Player player, ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        // Returns the posted event itself, so callers can read its cancellation and its result.
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
    }

    @Test
    void rightClickSwapsOnTheServerOnly() {
        // A count of 2 and a damage of 7 let the test prove that the swap carries both over to the
        // counterpart.
        ItemStack closed = new ItemStack(mod("onepiecesallet_helmet"), 2);
        closed.setDamageValue(7);
        PlayerInteractEvent.RightClickItem event = rightClick(MC.serverPlayer, closed);
        ItemStack open = MC.serverPlayer.getItemInHand(InteractionHand.MAIN_HAND);
        assertTrue(event.isCanceled());
        // A swap cancels the normal use and reports SUCCESS.
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertSame(mod("openonepiecesallet_helmet"), open.getItem());
        assertEquals(2, open.getCount());
        assertEquals(7, open.getDamageValue());
        // Right-clicking the open helmet swaps back, so the pair works both ways.
        rightClick(MC.serverPlayer, open);
        assertSame(mod("onepiecesallet_helmet"), MC.serverPlayer.getItemInHand(InteractionHand.MAIN_HAND).getItem());

        // An item under another mod's id is registered here so it exists to be mapped.
        // Right-clicking it yields open_armet_helmet.
        Item armet = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse("magistuarmory:armet"), new Item(new Item.Properties()));
        rightClick(MC.serverPlayer, new ItemStack(armet));
        assertSame(mod("open_armet_helmet"), MC.serverPlayer.getItemInHand(InteractionHand.MAIN_HAND).getItem());

        ItemStack held = new ItemStack(mod("onepiecesallet_helmet"));
        // On the client the use is cancelled too, but the hand keeps the very same stack object,
        // so the swap happens on the server only.
        assertTrue(rightClick(MC.player, held).isCanceled());
        assertSame(held, MC.player.getItemInHand(InteractionHand.MAIN_HAND));
    }

    @Test
    void rightClickLeavesOtherItemsAlone() {
        // These three cases are a non-swapping mod item, an empty hand and open_bascinet_helmet.
        // For each of them the event stays uncancelled, the result is PASS and the hand keeps the
        // same stack.
        for (ItemStack held : List.of(new ItemStack(mod("unfinished_helmet")), ItemStack.EMPTY, new ItemStack(mod("open_bascinet_helmet")))) {
            PlayerInteractEvent.RightClickItem event = rightClick(MC.serverPlayer, held);
            assertFalse(event.isCanceled());
            assertEquals(InteractionResult.PASS, event.getCancellationResult());
            assertSame(held, MC.serverPlayer.getItemInHand(InteractionHand.MAIN_HAND));
        }
    }

    @Test
    void toggleKeySwapsTheWornHelmetOncePerClick() {
        MC.serverPlayer.setItemSlot(EquipmentSlot.HEAD, new ItemStack(mod("openonepiecesallet_helmet")));
        // One click and then two ticks. The first tick consumes the click, takes the count from 1
        // to 0 and sends one payload, which swaps the open sallet to the closed one. The second
        // tick finds no click, so the sallet is not swapped back.
        KeyMapping.click(GLFW.GLFW_KEY_H);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertSame(mod("onepiecesallet_helmet"), MC.serverPlayer.getItemBySlot(EquipmentSlot.HEAD).getItem());

        // With an empty head slot the toggle must leave it empty.
        MC.serverPlayer.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        KeyMapping.click(GLFW.GLFW_KEY_H);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertTrue(MC.serverPlayer.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
    }

    private static HumanoidModel<?> wornModel(Item item, HumanoidModel<?> original) {
        // Asks the item's client extensions for its head armour model, with original passed
        // through as the model to fall back on.
        return IClientItemExtensions.of(item).getHumanoidArmorModel(MC.player, new ItemStack(item), EquipmentSlot.HEAD, original);
    }

    @Test
    void everyHelmetIsWornWithItsLayersHead() {
        for (Item helmet : helmets()) {
            HumanoidModel<?> model = wornModel(helmet, null);
            // Only the head carries geometry: exactly one box, while the hat, body, arms and legs
            // have none.
            assertEquals(1, model.head.cubes.size());
            for (var part : List.of(model.hat, model.body, model.rightArm, model.leftArm, model.rightLeg, model.leftLeg)) {
                assertTrue(part.cubes.isEmpty());
            }
            // A second request returns the same instance, so each helmet's model is built once and
            // then reused.
            assertSame(model, wornModel(helmet, null));
        }
        HumanoidModel<?> original = wornModel(mod("open_armet_helmet"), null);
        // An item without a model of its own returns the original that was passed in.
        assertSame(original, wornModel(mod("unfinished_helmet"), original));
        // A model name that is not known is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ClientHelmetModels.itemExtensions("ModelUnknown"));
    }
}
