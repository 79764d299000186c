// Stands in for NeoForge 21.1's DeferredRegister: entries are created when the loader fires their registry's register event.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    final String namespace;
    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    public static Items createItems(String namespace) {
        return new Items(namespace);
    }

    /**
     * Duplicate names and registration after the register event are accepted here, unlike
     * NeoForge, which throws on both.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        return add(new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name), factory));
    }

    <H extends DeferredHolder<T, ?>> H add(H holder) {
        entries.add(holder);
        return holder;
    }

    public void register(IEventBus bus) {
        // A second call just adds a second listener here, unlike NeoForge, which throws when a
        // register is bound to a bus twice.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(holder -> event.register(registryKey, holder.getId(), holder::bind)));
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) {
            super(Registries.ITEM, namespace);
        }

        @Override
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            return add(new DeferredItem<>(ResourceLocation.fromNamespaceAndPath(namespace, name), factory));
        }
    }
}
