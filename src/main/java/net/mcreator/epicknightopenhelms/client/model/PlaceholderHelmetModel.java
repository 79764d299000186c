package net.mcreator.epicknightopenhelms.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import seltedor.ek_open_helms_nf.EpicknightsOpenHelms;

/**
 * Placeholder geometry shared by every helmet model: the real models are art this repository
 * lacks, so each layer is a head part holding one helmet-sized box.
 */
final class PlaceholderHelmetModel {
    private PlaceholderHelmetModel() {}

    static ModelLayerLocation layer(String name) {
        return new ModelLayerLocation(EpicknightsOpenHelms.id(name), "main");
    }

    static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("head", CubeListBuilder.create().addBox(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F), PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 64);
    }
}
