/*
 * Gives each key stack a random bonus tier from 1 to 6, stored as "keybonus" in its tag and rolled
 * by the per-tick hook while it reads non-positive. Tiers above 1 also prefix the stack's name
 * with a § code, the tooltip names the tier, and BoxItem reads getRank and getKeyBonus when
 * opening a box.
 */
package com.calrolix.coldforged.items;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class KeyItem extends Item {
    /**
     * Must equal a box's rank for that box to open.
     */
    private final int rank;

    private static final Random random = new Random();

    public KeyItem(Item.Properties properties, int rank) {
        super(properties);
        this.rank = rank;
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        // A non-positive bonus means no tier has been rolled yet.
        if (this.getKeyBonus(itemStack) <= 0) {
            list.add(new TextComponent("Key Bonus: Unknown until picked up!"));
        } else {
            list.add(new TextComponent("Key Bonus: " + this.getKeyBonusString(itemStack)));
        }

        super.m_7373_(itemStack, level, list, tooltipFlag);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // setKeyBonus always stores 1 to 6, so this runs only once per stack.
        if (this.getKeyBonus(stack) <= 0) this.setKeyBonus(stack);
        super.m_6883_(stack, level, entity, slot, selected);
    }

    public int getRank() {
        return this.rank;
    }

    public int getKeyBonus(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        return nbt.m_128451_("keybonus");
    }

    private void setKeyBonus(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        int keyBonus = 0;
        // nextInt(99) yields 0..98, so the tiers take 41, 20, 10, 15, 10 and 3 of 99 values; for
        // example, a chance of 65 lands in Rare.
        int chance = random.nextInt(99);

        if (chance <= 40) {
            // 1 - Common: 41 chance
            keyBonus = 1;
        } else if (chance <= 60) {
            // 2 - Uncommon: 20 chance
            keyBonus = 2;
            // The prefix goes on the current display name, and Common keeps the plain name.
            stack.m_41714_(new TextComponent("§2" + stack.m_41786_().getString() ));
        } else if (chance <= 70) {
            // 3 - Rare: 10 chance
            keyBonus = 3;
            stack.m_41714_(new TextComponent("§9" + stack.m_41786_().getString() ));
        } else if (chance <= 85) {
            // 4 - Ultra Rare: 15 chance
            keyBonus = 4;
            stack.m_41714_(new TextComponent("§1" + stack.m_41786_().getString() ));
        } else if (chance <= 95) {
            // 5 - Epic: 10 chance
            keyBonus = 5;
            stack.m_41714_(new TextComponent("§5" + stack.m_41786_().getString() ));
        } else {
            // 6 - Legendary: 3 chance
            keyBonus = 6;
            stack.m_41714_(new TextComponent("§6" + stack.m_41786_().getString() ));
        }

        // Written after renaming, and always positive, which stops later rolls.
        nbt.m_128405_("keybonus", keyBonus);
    }

    private String getKeyBonusString(ItemStack stack) {
        return switch (this.getKeyBonus(stack)) {
            case 2 -> "Uncommon";
            case 3 -> "Rare";
            case 4 -> "Ultra Rare";
            case 5 -> "Epic";
            case 6 -> "Legendary";
            // Covers 1 and any out-of-range value such as 0.
            default -> "Common";
        };
    }
}
