// Stands in for NeoForge 21.1's ClientExtensionsManager: at client start each item hands over its extensions.
package net.neoforged.neoforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ClientExtensionsManager {
    static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();

    @SuppressWarnings("deprecation")
    public static void init() {
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            Item item = BuiltInRegistries.ITEM.get(id);
            item.initializeClient(extensions -> ITEMS.put(item, extensions));
        }
    }
}
