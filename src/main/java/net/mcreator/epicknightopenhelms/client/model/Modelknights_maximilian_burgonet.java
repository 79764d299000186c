/*
 * Supplies Modelknights_maximilian_burgonet's layer location,
 * id("modelknights_maximilian_burgonet") with layer "main", and its body layer, both built by the
 * package's shared helper.
 */
package net.mcreator.epicknightopenhelms.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class Modelknights_maximilian_burgonet {
    public static final ModelLayerLocation LAYER_LOCATION = PlaceholderHelmetModel.layer("modelknights_maximilian_burgonet");

    public static LayerDefinition createBodyLayer() {
        return PlaceholderHelmetModel.createBodyLayer();
    }
}
