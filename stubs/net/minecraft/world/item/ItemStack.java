// Plain stand-in for Minecraft's ItemStack: an item, a count, a tag and a hover name.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class ItemStack {
    private final Item item;
    private int count;
    private CompoundTag tag;
    private Component hoverName;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    // An empty stack holds no item, as in the game
    public Item m_41720_() {
        return count > 0 ? item : null;
    }

    public int getCount() {
        return count;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public ItemStack m_41714_(Component name) {
        hoverName = name;
        return this;
    }

    // The stand-in loads no language file: the default name is the item's description id
    public Component m_41786_() {
        return hoverName != null ? hoverName : new TextComponent(item.getDescriptionId());
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
