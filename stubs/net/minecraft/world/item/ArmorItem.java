// Stands in for Minecraft 1.21.1's ArmorItem.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

/**
 * The armor type given to the constructor is dropped here, unlike Minecraft, whose ArmorItem keeps
 * it for its equipment slot.
 */
public class ArmorItem extends Item {
    private final Holder<ArmorMaterial> material;

    public ArmorItem(Holder<ArmorMaterial> material, Type type, Item.Properties properties) {
        super(properties);
        this.material = material;
    }

    public Holder<ArmorMaterial> getMaterial() {
        return material;
    }

    public enum Type {
        HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13), BODY(16);

        private final int durability;

        Type(int durability) {
            this.durability = durability;
        }

        public int getDurability(int multiplier) {
            return durability * multiplier;
        }
    }
}
