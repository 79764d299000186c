// Stands in for Minecraft 1.21.1's Items: air, the item registry's default.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item(new Item.Properties());
}
