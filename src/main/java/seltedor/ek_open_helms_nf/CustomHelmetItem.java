/*
 * A helmet armor item that keeps a model name and, on the client, supplies an extension that
 * renders that helmet model on the head.
 */
package seltedor.ek_open_helms_nf;

import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public final class CustomHelmetItem extends ArmorItem {
    private final String modelName;

    public CustomHelmetItem(Holder<ArmorMaterial> material, String modelName, Item.Properties properties) {
        super(material, ArmorItem.Type.HELMET, properties);
        this.modelName = modelName;
    }

    /**
     * The model name is resolved during this call, so an unrecognised name throws
     * IllegalArgumentException here.
     */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(ClientHelmetModels.itemExtensions(modelName));
    }
}
