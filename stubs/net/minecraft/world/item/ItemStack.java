// Stands in for Minecraft 1.21.1's ItemStack: item, count and damage.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    private final int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * Damage is stored unclamped here, unlike Minecraft, which clamps it between 0 and the max
     * damage.
     */
    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public int getMaxDamage() {
        return item.maxDamage;
    }

    public ItemStack transmuteCopy(ItemLike target) {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = new ItemStack(target, count);
        copy.damage = damage;
        return copy;
    }
}
