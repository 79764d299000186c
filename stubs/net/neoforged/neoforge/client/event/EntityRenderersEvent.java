// Stands in for NeoForge 21.1's EntityRenderersEvent: layer definitions go to the client's entity models.
package net.neoforged.neoforge.client.event;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
            // The supplier is called at once here, unlike NeoForge, which keeps it and calls it
            // later when the models are baked.
            Minecraft.getInstance().getEntityModels().roots.put(layer, supplier.get());
        }
    }
}
