/*
 * Gives GreenwichArmetModel the layer location id("greenwicharmetmodel") with layer "main", and a
 * body layer that the shared helper builds anew on each call.
 */
package net.mcreator.epicknightopenhelms.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class GreenwichArmetModel {
    public static final ModelLayerLocation LAYER_LOCATION = PlaceholderHelmetModel.layer("greenwicharmetmodel");

    public static LayerDefinition createBodyLayer() {
        return PlaceholderHelmetModel.createBodyLayer();
    }
}
