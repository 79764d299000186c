/*
 * Gives LateSalletModel its layer location, id("latesalletmodel") with layer "main", and its body
 * layer, both taken from the shared helper.
 */
package net.mcreator.epicknightopenhelms.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LateSalletModel {
    public static final ModelLayerLocation LAYER_LOCATION = PlaceholderHelmetModel.layer("latesalletmodel");

    public static LayerDefinition createBodyLayer() {
        return PlaceholderHelmetModel.createBodyLayer();
    }
}
