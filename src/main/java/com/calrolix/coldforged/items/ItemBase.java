/*
 * Base item class whose no-argument constructor applies ColdForged.TAB through m_41491_.
 */
package com.calrolix.coldforged.items;

import com.calrolix.coldforged.ColdForged;

import net.minecraft.world.item.Item;

public class ItemBase extends Item {
    public ItemBase() {
        super(new Item.Properties().m_41491_(ColdForged.TAB));
    }
}
