// Stands in for Minecraft 1.21.1's PartPose: only the zero pose is used here.
package net.minecraft.client.model.geom;

public final class PartPose {
    public static final PartPose ZERO = new PartPose();
}
