/*
 * Client-side wiring for the helmet models. A client-only listener on the mod bus registers each
 * model's layer definition with its createBodyLayer factory. itemExtensions turns a model name
 * into an item extension that supplies that model as armor. The name is resolved through layer()
 * to a ModelLayerLocation when the extension is built, but the layer is baked only on the first
 * armor render, which relies on registerLayers having registered it earlier. The baked head child
 * is grafted into an otherwise empty humanoid root, so only the head draws, and the names in
 * layer() must stay matched with the registrations in registerLayers.
 */
package seltedor.ek_open_helms_nf;

import java.util.Collections;
import java.util.Map;

import net.mcreator.epicknightopenhelms.client.model.BascinetModel;
import net.mcreator.epicknightopenhelms.client.model.GreenwichArmetModel;
import net.mcreator.epicknightopenhelms.client.model.LateBascinetModel;
import net.mcreator.epicknightopenhelms.client.model.LateSalletModel;
import net.mcreator.epicknightopenhelms.client.model.MilaneseArmetModel;
import net.mcreator.epicknightopenhelms.client.model.ModelArmetModel;
import net.mcreator.epicknightopenhelms.client.model.ModelBellowsMaximilianHelmetModel;
import net.mcreator.epicknightopenhelms.client.model.ModelBicoqueModel;
import net.mcreator.epicknightopenhelms.client.model.ModelBritishArmetModel;
import net.mcreator.epicknightopenhelms.client.model.ModelCloseHelmetModel;
import net.mcreator.epicknightopenhelms.client.model.ModelDevilishGrotesqueMaximilianHelmet;
import net.mcreator.epicknightopenhelms.client.model.ModelExquisiteCeremomialArmetModel;
import net.mcreator.epicknightopenhelms.client.model.ModelFacialGrotesqueMaximillianHelmetModel;
import net.mcreator.epicknightopenhelms.client.model.ModelGermanBascinetModel;
import net.mcreator.epicknightopenhelms.client.model.ModelGrandBascinet;
import net.mcreator.epicknightopenhelms.client.model.ModelGreathelmModel;
import net.mcreator.epicknightopenhelms.client.model.ModelKlappvisorBascinet;
import net.mcreator.epicknightopenhelms.client.model.ModelOpenFoxGrotesqueMaximilian;
import net.mcreator.epicknightopenhelms.client.model.ModelOpenMax;
import net.mcreator.epicknightopenhelms.client.model.ModelOpenSallet;
import net.mcreator.epicknightopenhelms.client.model.ModelPatricianTuherHelmetModel;
import net.mcreator.epicknightopenhelms.client.model.ModelSavoyardHelmetModel;
import net.mcreator.epicknightopenhelms.client.model.Modelknights_maximilian_burgonet;
import net.mcreator.epicknightopenhelms.client.model.OnePieceSallet;
import net.mcreator.epicknightopenhelms.client.model.OpenedOnePieceSallet;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

/**
 * Subscribed on the mod event bus for the client dist only, so the loader calls registerLayers
 * without manual registration and never on a dedicated server.
 */
@EventBusSubscriber(modid = EpicknightsOpenHelms.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientHelmetModels {
    /**
     * No instances are created; every member is static.
     */
    private ClientHelmetModels() {}

    /**
     * Each call builds a new extension with its own cached model, so calling this twice for the
     * same name bakes that layer twice. The name is resolved immediately, so an unknown name
     * throws here rather than at render time.
     */
    public static IClientItemExtensions itemExtensions(String modelName) {
        final ModelLayerLocation layer = layer(modelName);
        return new IClientItemExtensions() {
            // Null until the first getHumanoidArmorModel call, then reused for every later render
            // through this extension.
            private HumanoidModel<?> armorModel;

            // Returns the same cached model whatever entity, stack, slot or original model is
            // passed in; none of those arguments are consulted.
            @Override
            @SuppressWarnings({"rawtypes", "unchecked"})
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                if (armorModel == null) {
                    // Baking waits for the first render, by which point registerLayers has placed
                    // this layer's definition in the entity model set that bakeLayer reads from.
                    ModelPart bakedRoot = Minecraft.getInstance().getEntityModels().bakeLayer(layer);
                    // HumanoidModel's constructor looks up all seven of these child names, so each
                    // must be present. Only head carries helmet geometry; the others are empty
                    // parts, so the body, arms, legs and hat draw nothing. The baked layer must
                    // itself have a child named head, or getChild fails.
                    ModelPart humanoidRoot = new ModelPart(Collections.emptyList(),
                            Map.of("head", bakedRoot.getChild("head"), "hat", emptyPart(), "body", emptyPart(),
                                    "right_arm", emptyPart(), "left_arm", emptyPart(), "right_leg", emptyPart(),
                                    "left_leg", emptyPart()));
                    // Built as a raw type, hence the suppressed warnings, because the wildcard
                    // return type leaves no concrete entity type to bind.
                    armorModel = new HumanoidModel(humanoidRoot);
                }
                return armorModel;
            }
        };
    }

    /**
     * Each call returns a new part with no cubes and no children, so every non-head slot gets its
     * own instance.
     */
    private static ModelPart emptyPart() {
        return new ModelPart(Collections.emptyList(), Collections.emptyMap());
    }

    /**
     * Registers each helmet layer with its createBodyLayer factory during client model setup. A
     * model added to layer() without a matching line here has no definition for bakeLayer to find.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(BascinetModel.LAYER_LOCATION, BascinetModel::createBodyLayer);
        event.registerLayerDefinition(GreenwichArmetModel.LAYER_LOCATION, GreenwichArmetModel::createBodyLayer);
        event.registerLayerDefinition(LateBascinetModel.LAYER_LOCATION, LateBascinetModel::createBodyLayer);
        event.registerLayerDefinition(LateSalletModel.LAYER_LOCATION, LateSalletModel::createBodyLayer);
        event.registerLayerDefinition(MilaneseArmetModel.LAYER_LOCATION, MilaneseArmetModel::createBodyLayer);
        event.registerLayerDefinition(ModelArmetModel.LAYER_LOCATION, ModelArmetModel::createBodyLayer);
        event.registerLayerDefinition(ModelBellowsMaximilianHelmetModel.LAYER_LOCATION, ModelBellowsMaximilianHelmetModel::createBodyLayer);
        event.registerLayerDefinition(ModelBicoqueModel.LAYER_LOCATION, ModelBicoqueModel::createBodyLayer);
        event.registerLayerDefinition(ModelBritishArmetModel.LAYER_LOCATION, ModelBritishArmetModel::createBodyLayer);
        event.registerLayerDefinition(ModelCloseHelmetModel.LAYER_LOCATION, ModelCloseHelmetModel::createBodyLayer);
        event.registerLayerDefinition(ModelDevilishGrotesqueMaximilianHelmet.LAYER_LOCATION, ModelDevilishGrotesqueMaximilianHelmet::createBodyLayer);
        event.registerLayerDefinition(ModelExquisiteCeremomialArmetModel.LAYER_LOCATION, ModelExquisiteCeremomialArmetModel::createBodyLayer);
        event.registerLayerDefinition(ModelFacialGrotesqueMaximillianHelmetModel.LAYER_LOCATION, ModelFacialGrotesqueMaximillianHelmetModel::createBodyLayer);
        event.registerLayerDefinition(ModelGermanBascinetModel.LAYER_LOCATION, ModelGermanBascinetModel::createBodyLayer);
        event.registerLayerDefinition(ModelGrandBascinet.LAYER_LOCATION, ModelGrandBascinet::createBodyLayer);
        event.registerLayerDefinition(ModelGreathelmModel.LAYER_LOCATION, ModelGreathelmModel::createBodyLayer);
        event.registerLayerDefinition(ModelKlappvisorBascinet.LAYER_LOCATION, ModelKlappvisorBascinet::createBodyLayer);
        event.registerLayerDefinition(ModelOpenFoxGrotesqueMaximilian.LAYER_LOCATION, ModelOpenFoxGrotesqueMaximilian::createBodyLayer);
        event.registerLayerDefinition(ModelOpenMax.LAYER_LOCATION, ModelOpenMax::createBodyLayer);
        event.registerLayerDefinition(ModelOpenSallet.LAYER_LOCATION, ModelOpenSallet::createBodyLayer);
        event.registerLayerDefinition(ModelPatricianTuherHelmetModel.LAYER_LOCATION, ModelPatricianTuherHelmetModel::createBodyLayer);
        event.registerLayerDefinition(ModelSavoyardHelmetModel.LAYER_LOCATION, ModelSavoyardHelmetModel::createBodyLayer);
        event.registerLayerDefinition(Modelknights_maximilian_burgonet.LAYER_LOCATION, Modelknights_maximilian_burgonet::createBodyLayer);
        event.registerLayerDefinition(OnePieceSallet.LAYER_LOCATION, OnePieceSallet::createBodyLayer);
        event.registerLayerDefinition(OpenedOnePieceSallet.LAYER_LOCATION, OpenedOnePieceSallet::createBodyLayer);
    }

    /**
     * Maps the name given to itemExtensions to a layer location by exact, case-sensitive class
     * name. For example, "ModelOpenMax" yields ModelOpenMax.LAYER_LOCATION, while "modelopenmax"
     * falls to default. A null name throws NullPointerException from the switch itself.
     */
    private static ModelLayerLocation layer(String modelName) {
        return switch (modelName) {
            case "BascinetModel" -> BascinetModel.LAYER_LOCATION;
            case "GreenwichArmetModel" -> GreenwichArmetModel.LAYER_LOCATION;
            case "LateBascinetModel" -> LateBascinetModel.LAYER_LOCATION;
            case "LateSalletModel" -> LateSalletModel.LAYER_LOCATION;
            case "MilaneseArmetModel" -> MilaneseArmetModel.LAYER_LOCATION;
            case "ModelArmetModel" -> ModelArmetModel.LAYER_LOCATION;
            case "ModelBellowsMaximilianHelmetModel" -> ModelBellowsMaximilianHelmetModel.LAYER_LOCATION;
            case "ModelBicoqueModel" -> ModelBicoqueModel.LAYER_LOCATION;
            case "ModelBritishArmetModel" -> ModelBritishArmetModel.LAYER_LOCATION;
            case "ModelCloseHelmetModel" -> ModelCloseHelmetModel.LAYER_LOCATION;
            case "ModelDevilishGrotesqueMaximilianHelmet" -> ModelDevilishGrotesqueMaximilianHelmet.LAYER_LOCATION;
            case "ModelExquisiteCeremomialArmetModel" -> ModelExquisiteCeremomialArmetModel.LAYER_LOCATION;
            case "ModelFacialGrotesqueMaximillianHelmetModel" -> ModelFacialGrotesqueMaximillianHelmetModel.LAYER_LOCATION;
            case "ModelGermanBascinetModel" -> ModelGermanBascinetModel.LAYER_LOCATION;
            case "ModelGrandBascinet" -> ModelGrandBascinet.LAYER_LOCATION;
            case "ModelGreathelmModel" -> ModelGreathelmModel.LAYER_LOCATION;
            case "ModelKlappvisorBascinet" -> ModelKlappvisorBascinet.LAYER_LOCATION;
            case "ModelOpenFoxGrotesqueMaximilian" -> ModelOpenFoxGrotesqueMaximilian.LAYER_LOCATION;
            case "ModelOpenMax" -> ModelOpenMax.LAYER_LOCATION;
            case "ModelOpenSallet" -> ModelOpenSallet.LAYER_LOCATION;
            case "ModelPatricianTuherHelmetModel" -> ModelPatricianTuherHelmetModel.LAYER_LOCATION;
            case "ModelSavoyardHelmetModel" -> ModelSavoyardHelmetModel.LAYER_LOCATION;
            case "Modelknights_maximilian_burgonet" -> Modelknights_maximilian_burgonet.LAYER_LOCATION;
            case "OnePieceSallet" -> OnePieceSallet.LAYER_LOCATION;
            case "OpenedOnePieceSallet" -> OpenedOnePieceSallet.LAYER_LOCATION;
            // Any name not listed above fails here, when the extension is created rather than
            // during rendering.
            default -> throw new IllegalArgumentException("Unknown helmet model: " + modelName);
        };
    }
}
