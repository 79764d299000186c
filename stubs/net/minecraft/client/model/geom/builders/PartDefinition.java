// Stands in for Minecraft 1.21.1's PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

/**
 * The pose given to addOrReplaceChild is ignored here, unlike Minecraft, which keeps it for baking
 * the child.
 */
public class PartDefinition {
    private final List<ModelPart.Cube> cubes;
    private final Map<String, PartDefinition> children = new HashMap<>();

    PartDefinition(List<ModelPart.Cube> cubes) {
        this.cubes = cubes;
    }

    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(List.copyOf(cubes.cubes));
        children.put(name, child);
        return child;
    }

    ModelPart bake() {
        Map<String, ModelPart> baked = new HashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake()));
        return new ModelPart(cubes, baked);
    }
}
