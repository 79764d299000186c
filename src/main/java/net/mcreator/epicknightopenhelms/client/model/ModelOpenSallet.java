/*
 * Supplies ModelOpenSallet's layer location, id("modelopensallet") and "main", and its body layer,
 * both built by the package's shared helper.
 */
package net.mcreator.epicknightopenhelms.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ModelOpenSallet {
    public static final ModelLayerLocation LAYER_LOCATION = PlaceholderHelmetModel.layer("modelopensallet");

    public static LayerDefinition createBodyLayer() {
        return PlaceholderHelmetModel.createBodyLayer();
    }
}
