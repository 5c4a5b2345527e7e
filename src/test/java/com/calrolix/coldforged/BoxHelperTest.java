/*
 * Tests BoxHelper's reward rolls by running them against a fresh Player and reading back what
 * landed in its inventory: how many stacks, which items, and what enchant level each stack
 * carries. The sample helper estimates an item pool by calling a single-item getter 1000 times and
 * keeping the distinct items. The assertions then require every reward to come from that pool.
 * Each random outcome is repeated many times so that every possible result shows up.
 */
package com.calrolix.coldforged;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.coldforged.util.BoxHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class BoxHelperTest {

    @Test
    void weightUnderTwoBuysOnlyCommonItemsAtHalfAStoneOrAQuarterWithBonusSix() {
        // Weight 0 buys nothing, even with bonus 3.
        assertTrue(open(2, 3, 0F).isEmpty());
        // These pools come from BoxHelper's own single-item getters; a reward outside them fails
        // the loop.
        Set<Item> common = sample(() -> give(p -> BoxHelper.getCommonItem(p, 0, 1, 0.5F)).get(0));
        Set<Item> nether = sample(() -> give(p -> BoxHelper.getCommonNetherItem(p, 5, 1, 0.5F)).get(0));
        for (int i = 0; i < 200; i++) {
            // The counts match 1.5 / 0.5 = 3 items at bonus 3 and 1.5 / 0.25 = 6 items at bonus 6.
            List<ItemStack> rewards = open(2, 3, 1.5F);
            assertEquals(3, rewards.size());
            rewards.forEach(stack -> assertTrue(common.contains(stack.m_41720_())));
            // Rank 5 draws its common items from the nether pool instead.
            List<ItemStack> netherRewards = open(5, 6, 1.5F);
            assertEquals(6, netherRewards.size());
            netherRewards.forEach(stack -> assertTrue(nether.contains(stack.m_41720_())));
        }
    }

    @Test
    void fromTwoUpEachRankGivesItsOwnEquipmentEnchantedAtSixTimesTheBonusAndItsMaterial() {
        // Indexed by rank 0 to 5, in the same order as materials below.
        List<Supplier<ItemStack>> lists = List.of(BoxHelper::getWoodenBoxItem, BoxHelper::getStoneBoxItem,
                BoxHelper::getIronBoxItem, BoxHelper::getGoldenBoxItem, BoxHelper::getDiamondBoxItem,
                BoxHelper::getNetheriteBoxItem);
        // Each rank's material, expected among that rank's unenchanted rewards; the names are used
        // as they stand.
        List<Item> materials = List.of(Items.f_42647_, Items.f_41905_, Items.f_42416_, Items.f_42417_,
                Items.f_42415_, Items.f_42792_);
        for (int rank = 0; rank < 6; rank++) {
            Set<Item> enchanted = new HashSet<>();
            Set<Item> plain = new HashSet<>();
            for (int i = 0; i < 1000; i++) {
                for (ItemStack stack : open(rank, 1, 2F)) {
                    // With bonus 1, every enchanted piece must carry level 6 = 6 × 1.
                    if (enchantLevel(stack) > 0) assertEquals(6, enchantLevel(stack));
                    (enchantLevel(stack) > 0 ? enchanted : plain).add(stack.m_41720_());
                }
            }
            // The enchanted items seen must equal exactly the pool of that rank's box getter.
            assertEquals(sample(lists.get(rank)), enchanted);
            assertTrue(plain.contains(materials.get(rank)));
        }
        // equipment costs 2, or 1.5 with bonus 6; what is left under 2 buys common items
        assertEquals(List.of(36, 36, 0, 0), open(2, 6, 3.5F).stream().map(BoxHelperTest::enchantLevel).toList());
        // With bonus 5, one piece costs 2 and leaves 1, which buys two common items at 0.5; its
        // level is 30 = 6 × 5.
        assertEquals(List.of(30, 0, 0), open(2, 5, 3F).stream().map(BoxHelperTest::enchantLevel).toList());
    }

    private static List<ItemStack> open(int rank, int bonus, float weight) {
        // Returns only what openBox handed to the player, since each call starts with an empty
        // inventory.
        return give(player -> BoxHelper.openBox(player, rank, bonus, weight));
    }

    private static List<ItemStack> give(Consumer<Player> giver) {
        // No level is given; give only needs the inventory.
        Player player = new Player(null);
        giver.accept(player);
        // Returns the inventory list itself, so the caller sees exactly what was given.
        return player.inventory;
    }

    private static Set<Item> sample(Supplier<ItemStack> roll) {
        Set<Item> items = new HashSet<>();
        // 1000 rolls are taken so that rarer items in the pool still turn up.
        for (int i = 0; i < 1000; i++) items.add(roll.get().m_41720_());
        return items;
    }

    private static int enchantLevel(ItemStack stack) {
        // EnchantmentHelper here records the requested level under this key, and an unset key
        // reads 0, so 0 marks an unenchanted stack.
        return stack.m_41784_().m_128451_("EnchantLevel");
    }
}
