/*
 * Names LateBascinetModel's layer, id("latebascinetmodel") and "main", and builds its body layer:
 * one 9×9×9 head box on a 64×64 texture.
 */
package net.mcreator.epicknightopenhelms.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LateBascinetModel {
    public static final ModelLayerLocation LAYER_LOCATION = PlaceholderHelmetModel.layer("latebascinetmodel");

    public static LayerDefinition createBodyLayer() {
        return PlaceholderHelmetModel.createBodyLayer();
    }
}
