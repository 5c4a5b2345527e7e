/*
 * Checks that a key's bonus, rolled on the first m_6883_ call and kept on the second, is always
 * one of 1 to 6. It also checks that the bonus drives both the colour prefix on the name and the
 * rarity line in the tooltip. 2000 stacks make every bonus appear.
 */
package com.calrolix.coldforged;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calrolix.coldforged.items.KeyItem;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class KeyItemTest {
    /**
     * Indexed by bonus; index 0 is unused, and bonus 1 adds no colour code.
     */
    private static final String[] COLOURS = {"", "", "§2", "§9", "§1", "§5", "§6"};
    private static final String[] RARITIES = {"", "Common", "Uncommon", "Rare", "Ultra Rare", "Epic", "Legendary"};

    @Test
    void firstTickRollsABonusThatColoursTheNameAndLaterTicksKeepIt() {
        KeyItem key = (KeyItem) Game.item("iron_key");
        Set<Integer> bonuses = new TreeSet<>();
        for (int i = 0; i < 2000; i++) {
            ItemStack stack = new ItemStack(key);
            assertEquals(List.of("Key Bonus: Unknown until picked up!"), Game.tooltip(stack));
            key.m_6883_(stack, null, null, 0, false);
            key.m_6883_(stack, null, null, 0, false);
            int bonus = key.getKeyBonus(stack);
            bonuses.add(bonus);
            assertEquals(COLOURS[bonus] + "item.coldforged.iron_key", stack.m_41786_().getString());
            assertEquals(List.of("Key Bonus: " + RARITIES[bonus]), Game.tooltip(stack));
        }
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), bonuses);
    }
}
