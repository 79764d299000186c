/*
 * Registers this mod's open-faced helmets, a few plain crafting items, an equip sound and a
 * creative tab through deferred registers, which the constructor attaches to the mod event bus.
 * Static initialisation runs top to bottom. The registers and lookup tables are created first,
 * then the static block queues every item, and only after that is the tab registered, so its icon
 * and contents read tables that are already filled. Each helmet's durability, defense and equip
 * sound come from its registry name through small helper methods, and each helmet gets its own
 * armor material. The constructor also hooks up the helmet-toggle packet and the right-click
 * handler.
 */
package seltedor.ek_open_helms_nf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(EpicknightsOpenHelms.MODID)
public final class EpicknightsOpenHelms {
    public static final String MODID = "epicknights_open_helms";

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, MODID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    /**
     * Every helmet except the two one-piece sallets uses this as its equip sound. Because it is a
     * holder, registerHelmet can pass it along before the sound registry has created the sound.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> HELMET_OPENING = SOUNDS.register("helmet_opening", () ->
            SoundEvent.createVariableRangeEvent(id("helmet_opening")));

    /**
     * Holds every registered item by registry name, in registration order. The tab icon looks
     * items up here by name; plain items are stored here too, although they never appear in the
     * tab.
     */
    private static final Map<String, DeferredItem<? extends Item>> ALL_ITEMS = new LinkedHashMap<>();
    /**
     * Holds only helmets, in the order the static block registers them, and that is the order the
     * creative tab shows them in.
     */
    private static final List<DeferredItem<? extends Item>> TAB_ITEMS = new ArrayList<>();
    /**
     * Names here must match registered names character for character, including spellings such as
     * maximillian and exquiste. The helpers test membership by string equality, so a mismatch
     * silently falls back to the default stats. Set.of throws on duplicate entries when the class
     * loads.
     */
    private static final Set<String> MAXIMILIAN_HELMETS = Set.of(
            "exquisite_maximilian_helmet_helmet",
            "facial_grotesque_maximillian_helmet",
            "gilded_exquiste_maximilian_helmet",
            "open_bellows_maximilian_helmet",
            "open_blued_maximilian_helmet",
            "open_burgonet_maximilian_helmet",
            "open_dark_maximilian_helmet",
            "open_devilish_grotesque_maximilian_helmet",
            "open_fox_grotesque_maximilian_helmet",
            "open_fully_glided_maximilian_helmet",
            "open_glided_fox_grotesque_maximilian_helmet",
            "open_glided_maximilian_helmet",
            "open_maximilian_helmet_helmet",
            "open_silvered_dark_bellows_maximilian_helmet",
            "open_silvered_maximilian_helmet"
    );

    static {
        // This block must stay below HELMET_OPENING, ALL_ITEMS, TAB_ITEMS and MAXIMILIAN_HELMETS,
        // because static initialisers run in textual order and those fields would still be null
        // here. Most helmets use toughness 0.0 and knockback resistance 0.3, and the second
        // argument is the model name handed to CustomHelmetItem.
        registerHelmet("open_maximilian_helmet_helmet", "ModelOpenMax", 0.0F, 0.3F);
        registerHelmet("open_glided_maximilian_helmet", "ModelOpenMax", 0.0F, 0.3F);
        registerHelmet("open_grand_bascinet_helmet", "ModelGrandBascinet", 0.0F, 0.3F);
        registerHelmet("open_glided_grand_bascinet_helmet", "ModelGrandBascinet", 0.0F, 0.3F);
        registerHelmet("open_fully_glided_grand_bascinet_helmet", "ModelGrandBascinet", 0.0F, 0.3F);
        registerHelmet("open_dark_grand_bascinet_helmet", "ModelGrandBascinet", 0.0F, 0.3F);
        registerHelmet("open_armet_helmet", "ModelArmetModel", 0.0F, 0.3F);
        registerHelmet("open_ceremonial_armet_helmet", "ModelArmetModel", 0.0F, 0.3F);
        registerHelmet("open_fully_glided_armet_helmet", "ModelArmetModel", 0.0F, 0.3F);
        registerHelmet("open_dark_armet_helmet", "ModelArmetModel", 0.0F, 0.3F);
        registerHelmet("open_devilish_grotesque_maximilian_helmet", "ModelDevilishGrotesqueMaximilianHelmet", 0.0F, 0.3F);
        registerHelmet("open_savoyard_helmet", "ModelSavoyardHelmetModel", 0.0F, 0.3F);
        registerHelmet("open_british_armet_helmet", "ModelBritishArmetModel", 0.0F, 0.3F);
        registerHelmet("facial_grotesque_maximillian_helmet", "ModelFacialGrotesqueMaximillianHelmetModel", 0.0F, 0.3F);
        registerHelmet("open_greenwich_helmet", "GreenwichArmetModel", 0.0F, 0.3F);
        registerHelmet("open_glided_greenwich_helmet", "GreenwichArmetModel", 0.0F, 0.3F);
        registerHelmet("open_dark_greenwich_helmet", "GreenwichArmetModel", 0.0F, 0.3F);
        registerHelmet("open_gilded_dark_greenwich_helmet", "GreenwichArmetModel", 0.0F, 0.3F);
        registerHelmet("open_blue_greenwich_helmet", "GreenwichArmetModel", 0.0F, 0.3F);
        registerHelmet("open_glided_blue_greenwich_helmet", "GreenwichArmetModel", 0.0F, 0.3F);
        registerHelmet("open_fully_glided_greenwich_helmet", "GreenwichArmetModel", 0.0F, 0.3F);
        registerHelmet("open_klappvisor_helmet", "ModelKlappvisorBascinet", 0.0F, 0.3F);
        registerHelmet("open_late_sallet_helmet", "LateSalletModel", 0.0F, 0.3F);
        // This helmet and the two sugarloaf helmets get no knockback resistance.
        registerHelmet("open_sallet_without_neck_helmet", "ModelOpenSallet", 0.0F, 0.0F);
        registerHelmet("open_glided_sallet_helmet", "ModelOpenSallet", 0.0F, 0.3F);
        registerHelmet("open_dark_sallet_helmet", "ModelOpenSallet", 0.0F, 0.3F);
        registerHelmet("open_glided_dark_sallet_helmet", "ModelOpenSallet", 0.0F, 0.3F);
        registerHelmet("open_blued_sallet_helmet", "ModelOpenSallet", 0.0F, 0.3F);
        registerHelmet("open_fully_glided_sallet_helmet", "ModelOpenSallet", 0.0F, 0.3F);
        registerHelmet("open_late_dark_sallet_helmet", "LateSalletModel", 0.0F, 0.3F);
        registerHelmet("open_fox_grotesque_maximilian_helmet", "ModelOpenFoxGrotesqueMaximilian", 0.0F, 0.3F);
        registerHelmet("open_glided_fox_grotesque_maximilian_helmet", "ModelOpenFoxGrotesqueMaximilian", 0.0F, 0.3F);
        registerHelmet("open_two_eye_sallet_helmet", "ModelOpenSallet", 0.0F, 0.3F);
        registerHelmet("open_close_helm_helmet", "ModelCloseHelmetModel", 0.0F, 0.3F);
        registerHelmet("open_glided_close_helm_helmet", "ModelCloseHelmetModel", 0.0F, 0.3F);
        registerHelmet("open_glided_dark_helm_helmet", "ModelCloseHelmetModel", 0.0F, 0.3F);
        registerHelmet("open_engraved_close_helm_helmet", "ModelCloseHelmetModel", 0.0F, 0.3F);
        registerHelmet("open_bascinet_helmet", "BascinetModel", 0.0F, 0.3F);
        registerHelmet("open_latebascinet_helmet", "LateBascinetModel", 0.0F, 0.3F);
        registerHelmet("open_patrician_helmet", "ModelPatricianTuherHelmetModel", 0.0F, 0.3F);
        registerHelmet("open_milanese_helmet", "MilaneseArmetModel", 0.0F, 0.3F);
        registerHelmet("open_glided_milanese_helmet", "MilaneseArmetModel", 0.0F, 0.3F);
        registerHelmet("open_bicoque_helmet", "ModelBicoqueModel", 0.0F, 0.3F);
        registerHelmet("open_german_bascinet_helmet", "ModelGermanBascinetModel", 0.0F, 0.3F);
        registerHelmet("open_sugarloaf_helmet", "ModelGreathelmModel", 0.0F, 0.0F);
        registerHelmet("open_glided_sugarloaf_helmet", "ModelGreathelmModel", 0.0F, 0.0F);
        // These are plain items with default properties. They go into ALL_ITEMS but not TAB_ITEMS,
        // so they stay out of the creative tab.
        registerSimple("unfinished_helmet");
        registerSimple("unfinished_armet");
        registerSimple("unfinished_bascinet");
        registerHelmet("open_dark_maximilian_helmet", "ModelOpenMax", 0.0F, 0.3F);
        registerHelmet("open_blued_maximilian_helmet", "ModelOpenMax", 0.0F, 0.3F);
        registerHelmet("open_silvered_maximilian_helmet", "ModelOpenMax", 0.0F, 0.3F);
        registerHelmet("open_fully_glided_maximilian_helmet", "ModelOpenMax", 0.0F, 0.3F);
        registerHelmet("open_bellows_maximilian_helmet", "ModelBellowsMaximilianHelmetModel", 0.0F, 0.3F);
        registerHelmet("open_silvered_dark_bellows_maximilian_helmet", "ModelBellowsMaximilianHelmetModel", 0.0F, 0.3F);
        registerHelmet("open_burgonet_maximilian_helmet", "Modelknights_maximilian_burgonet", 0.0F, 0.3F);
        registerSimple("unfinished_faceplate");
        registerHelmet("exquisite_maximilian_helmet_helmet", "ModelExquisiteCeremomialArmetModel", 0.0F, 0.3F);
        registerHelmet("gilded_exquiste_maximilian_helmet", "ModelExquisiteCeremomialArmetModel", 0.0F, 0.3F);
        // This is the only helmet with nonzero toughness and raised knockback resistance. It and
        // its open version on the next line are the only two using the iron equip sound.
        registerHelmet("onepiecesallet_helmet", "OnePieceSallet", 1.2F, 0.5F);
        registerHelmet("openonepiecesallet_helmet", "OpenedOnePieceSallet", 0.0F, 0.3F);
        registerHelmet("open_blue_armet_helmet", "ModelArmetModel", 0.0F, 0.3F);
    }

    /**
     * The icon supplier looks up open_klappvisor_helmet by name, so renaming that registration or
     * dropping it makes the lookup return null and building the icon fail. The tab's contents are
     * TAB_ITEMS in list order.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> OPEN_HELMS_TAB = TABS.register("open_helm", () -> CreativeModeTab.builder()
            .title(Component.translatable("item_group.epicknights_open_helms.open_helm"))
            .icon(() -> ALL_ITEMS.get("open_klappvisor_helmet").toStack())
            .displayItems((parameters, output) -> TAB_ITEMS.forEach(output::accept))
            .build());

    /**
     * Attaching the three registers to the mod bus makes their entries get created during registry
     * events. Payload registration is a mod-bus event, while item right-clicks arrive on the game
     * event bus.
     */
    public EpicknightsOpenHelms(IEventBus modBus) {
        SOUNDS.register(modBus);
        ITEMS.register(modBus);
        TABS.register(modBus);

        modBus.addListener(ToggleEquippedHelmetPayload::register);
        NeoForge.EVENT_BUS.addListener(HelmetToggleHandler::onRightClickItem);
    }

    /**
     * Durability, defense and sound are computed now from the name, but the item and its armor
     * material are built only when the registry calls the supplier. Durability is the helmet
     * type's base durability times the multiplier, 11 per point in vanilla, so a Maximilian helmet
     * gets 11 × 35 = 385 and a default helmet 11 × 25 = 275.
     */
    private static void registerHelmet(String name, String model, float toughness, float knockbackResistance) {
        int durabilityMultiplier = durabilityMultiplier(name);
        int helmetDefense = helmetDefense(name);
        Holder<SoundEvent> equipSound = usesIronEquipSound(name) ? SoundEvents.ARMOR_EQUIP_IRON : HELMET_OPENING;
        DeferredItem<CustomHelmetItem> item = ITEMS.register(name, () -> new CustomHelmetItem(
                armorMaterial(name, helmetDefense, equipSound, toughness, knockbackResistance),
                model,
                new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(durabilityMultiplier))
        ));
        ALL_ITEMS.put(name, item);
        TAB_ITEMS.add(item);
    }

    private static void registerSimple(String name) {
        DeferredItem<Item> item = ITEMS.register(name, () -> new Item(new Item.Properties()));
        ALL_ITEMS.put(name, item);
    }

    /**
     * Builds a new, unregistered material for each helmet and wraps it in a direct holder, so no
     * two helmets share one. Boots, leggings and chestplate keep fixed values of 2, 5 and 6, the
     * helmet and body slots take the computed defense, and 9 is the enchantment value. The layer
     * id is the item's own name in this mod's namespace, which is where its texture is looked up.
     */
    private static Holder<ArmorMaterial> armorMaterial(String textureName, int helmetDefense, Holder<SoundEvent> equipSound, float toughness, float knockbackResistance) {
        Map<ArmorItem.Type, Integer> defense = Map.of(
                ArmorItem.Type.BOOTS, 2,
                ArmorItem.Type.LEGGINGS, 5,
                ArmorItem.Type.CHESTPLATE, 6,
                ArmorItem.Type.HELMET, helmetDefense,
                ArmorItem.Type.BODY, helmetDefense
        );

        // Any item in the common c:ingots/steel tag repairs the helmet. The ingredient is built
        // lazily through the supplier, so the tag does not need to be filled yet.
        TagKey<Item> steelIngots = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "ingots/steel"));
        return Holder.direct(new ArmorMaterial(
                defense,
                9,
                equipSound,
                () -> Ingredient.of(steelIngots),
                List.of(new ArmorMaterial.Layer(id(textureName))),
                toughness,
                knockbackResistance
        ));
    }

    /**
     * Maximilian helmets get 35, the three named helmets get 15 and everything else gets 25. For
     * example, open_savoyard_helmet gets 15, which is 165 durability.
     */
    private static int durabilityMultiplier(String name) {
        if (MAXIMILIAN_HELMETS.contains(name)) {
            return 35;
        }

        if (name.equals("onepiecesallet_helmet") || name.equals("open_patrician_helmet") || name.equals("open_savoyard_helmet")) {
            return 15;
        }

        return 25;
    }

    /**
     * Maximilian helmets, the one-piece sallet and the patrician helmet get defense 3.
     * open_savoyard_helmet shares the lower durability but not this bonus, and
     * openonepiecesallet_helmet gets 2.
     */
    private static int helmetDefense(String name) {
        return MAXIMILIAN_HELMETS.contains(name)
                || name.equals("onepiecesallet_helmet")
                || name.equals("open_patrician_helmet")
                ? 3 : 2;
    }

    private static boolean usesIronEquipSound(String name) {
        return name.equals("onepiecesallet_helmet") || name.equals("openonepiecesallet_helmet");
    }

    /**
     * Every id in this mod's namespace is built here: the sound, the texture layers, the toggle
     * targets and the payload type.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
