// Stands in for Minecraft 1.21.1's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Only three registries here; Minecraft's class holds every built-in one.
 */
public final class BuiltInRegistries {
    public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(null, null);
    public static final Registry<Item> ITEM = new Registry<>(ResourceLocation.parse("air"), Items.AIR);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(null, null);
}
