// Stands in for NeoForge 21.1's DeferredItem.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
    /**
     * Takes a factory here; NeoForge's takes only the key.
     */
    DeferredItem(ResourceLocation id, Supplier<? extends T> factory) {
        super(id, factory);
    }

    @Override
    public Item asItem() {
        return get();
    }

    public ItemStack toStack() {
        return new ItemStack(this);
    }
}
