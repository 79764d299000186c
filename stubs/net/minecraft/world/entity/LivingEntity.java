// Stands in for Minecraft 1.21.1's LivingEntity: its level, hands and equipment slots.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final Level level;
    /**
     * Hand and slot items share this one map; absent keys read as ItemStack.EMPTY.
     */
    private final Map<Enum<?>, ItemStack> items = new HashMap<>();

    public LivingEntity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return items.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        items.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return items.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        items.put(hand, stack);
    }
}
