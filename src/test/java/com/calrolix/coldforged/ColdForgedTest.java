/*
 * Checks that loading registers a key and a box for each of the six materials, in rank order. Each
 * key must report its index as its rank. Each box's second tooltip line must name the key of the
 * same rank, with the right article.
 */
package com.calrolix.coldforged;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calrolix.coldforged.items.KeyItem;

import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ColdForgedTest {
    private static final String[] MATERIALS = {"wood", "stone", "iron", "gold", "diamond", "netherite"};
    private static final String[] KEYS = {"a Wooden", "a Stone", "an Iron", "a Gold", "a Diamond", "a Netherite"};

    @Test
    void loadingRegistersEachBoxAndKeyWithTheRankOfItsMaterial() {
        for (int rank = 0; rank < 6; rank++) {
            assertEquals(rank, ((KeyItem) Game.item(MATERIALS[rank] + "_key")).getRank());
            ItemStack box = new ItemStack(Game.item(MATERIALS[rank] + "_box"));
            assertEquals("Requires " + KEYS[rank] + " Key in Your OFF HAND to Open!", Game.tooltip(box).get(1));
        }
    }
}
