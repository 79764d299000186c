/*
 * Gives ModelSavoyardHelmetModel its layer location, id("modelsavoyardhelmetmodel") and "main",
 * and a body layer from the shared helper, on a 64×64 texture.
 */
package net.mcreator.epicknightopenhelms.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ModelSavoyardHelmetModel {
    public static final ModelLayerLocation LAYER_LOCATION = PlaceholderHelmetModel.layer("modelsavoyardhelmetmodel");

    public static LayerDefinition createBodyLayer() {
        return PlaceholderHelmetModel.createBodyLayer();
    }
}
