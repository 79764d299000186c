/*
 * Supplies ModelBicoqueModel's layer location, id("modelbicoquemodel") and "main", and its body
 * layer, a head box from (-4.5, -8.5, -4.5) to (4.5, 0.5, 4.5).
 */
package net.mcreator.epicknightopenhelms.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ModelBicoqueModel {
    public static final ModelLayerLocation LAYER_LOCATION = PlaceholderHelmetModel.layer("modelbicoquemodel");

    public static LayerDefinition createBodyLayer() {
        return PlaceholderHelmetModel.createBodyLayer();
    }
}
