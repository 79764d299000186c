// Stands in for Minecraft 1.21.1's Registry (mapped, and defaulted when given a default key).
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * Registering an id twice silently replaces the entry here, unlike Minecraft, which throws on a
 * duplicate key.
 */
public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    private final ResourceLocation defaultKey;

    public Registry(ResourceLocation defaultKey, T defaultValue) {
        this.defaultKey = defaultKey;
        if (defaultValue != null) {
            register(this, defaultKey, defaultValue);
        }
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    public ResourceLocation getKey(T value) {
        return byValue.getOrDefault(value, defaultKey);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public T get(ResourceLocation id) {
        T value = byId.get(id);
        return value != null ? value : byId.get(defaultKey);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }
}
