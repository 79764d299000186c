// Stands in for Minecraft 1.21.1's MeshDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public class MeshDefinition {
    final PartDefinition root = new PartDefinition(List.of());

    public PartDefinition getRoot() {
        return root;
    }
}
