/*
 * Tests BoxItem's weight roll, its tooltip and its opening, looking items up by name through Game.
 * A stack counts as picked up after one m_6883_ call, which is the tick that rolls its hidden
 * values. The use helper places an iron box in the main hand and optionally a key in the off hand.
 * It then flattens everything the use call left behind into one string: sounds played, cooldowns
 * set, whether rewards arrived, stats, and the counts in both hands. Each test compares that
 * string against OPENED or UNTOUCHED.
 */
package com.calrolix.coldforged;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.calrolix.coldforged.items.BoxItem;

import java.util.List;
import java.util.TreeSet;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import org.junit.jupiter.api.Test;

class BoxItemTest {
    /**
     * A successful opening: one sound, a 20-tick cooldown on the box, rewards, and one use stat;
     * each test appends the two hand counts.
     */
    private static final String OPENED = "[minecraft:f_11749_] {coldforged:iron_box=20} rewarded {used:coldforged:iron_box=1} ";
    /**
     * Nothing played, set, given or counted, and both stacks are still at 1.
     */
    private static final String UNTOUCHED = "[] {} {} 1/1";

    @Test
    void firstTickRollsTheWeightInTenthsFromItsBaseAndLaterTicksKeepIt() {
        BoxItem box = (BoxItem) Game.item("iron_box");
        TreeSet<Double> weights = new TreeSet<>();
        // 2000 stacks give every tenth step a chance to appear.
        for (int i = 0; i < 2000; i++) {
            ItemStack stack = new ItemStack(box);
            box.m_6883_(stack, null, null, 0, false);
            float weight = box.getWeight(stack);
            // A second tick must not reroll the weight.
            box.m_6883_(stack, null, null, 0, false);
            assertEquals(weight, box.getWeight(stack));
            weights.add(Math.round(weight * 10) / 10.0);
        }
        // 30 values from 2.0 to 4.9 means (4.9 − 2.0) × 10 + 1 = 30 steps of a tenth.
        assertEquals(30, weights.size());
        assertEquals(List.of(2.0, 4.9), List.of(weights.first(), weights.last()));
    }

    @Test
    void tooltipShowsTheWeightRoundedAndMarksTheMaximum() {
        BoxItem box = (BoxItem) Game.item("gold_box");
        ItemStack stack = new ItemStack(box);
        // Before the first tick, the weight line shows the unknown text.
        assertEquals(List.of("Weight: Unknown until picked up!", "Requires a Gold Key in Your OFF HAND to Open!"),
                Game.tooltip(stack));
        // 3.456 shows as 3.46, so the weight is rounded to two places.
        box.addWeight(stack, 3.456F);
        assertEquals("Weight: 3.46 stones", Game.tooltip(stack).get(0));
        ItemStack full = new ItemStack(box);
        // The test expects a weight of 14 to be marked as the maximum.
        box.addWeight(full, 14F);
        assertEquals("Weight: 14.0 stones (MAX)", Game.tooltip(full).get(0));
    }

    @Test
    void openingWithTheMatchingKeyRewardsThePlayerAndUsesUpBoxAndKey() {
        // Survival mode on the server with a matching key uses up both stacks, leaving 0 and 0.
        assertEquals(OPENED + "0/0", use(false, "iron_key", false));
    }

    @Test
    void openingNeedsTheServerSideAndAKeyOfTheSameRankAndCreativeUsesNothingUp() {
        // Creative mode has the same effects but keeps both stacks at 1.
        assertEquals(OPENED + "1/1", use(false, "iron_key", true));
        // A key of another rank leaves everything untouched.
        assertEquals(UNTOUCHED, use(false, "gold_key", false));
        // With no key there is a different sound and the cooldown is still set, but no reward or
        // stat; the box stays at 1.
        assertEquals("[minecraft:f_11797_] {coldforged:iron_box=20} {} 1/0", use(false, null, false));
        // On the client side nothing happens at all.
        assertEquals(UNTOUCHED, use(true, "iron_key", false));
    }

    @Test
    void usingTheBoxFromTheOffHandHandsBackTheOffHandStack() {
        Level level = new Level(false, new Biome(Biome.BiomeCategory.PLAINS));
        Player player = new Player(level);
        player.setItemInHand(MAIN_HAND, pickedUp("iron_key", player));
        player.setItemInHand(OFF_HAND, pickedUp("iron_box", player));
        // assertSame checks identity: the holder must carry the very off-hand stack object, not an
        // equal one.
        assertSame(player.m_21120_(OFF_HAND), Game.item("iron_box").m_7203_(level, player, OFF_HAND).object);
    }

    // An iron box, picked up, used with the key (if any) in the off hand: what was played, set and given
    private static String use(boolean clientSide, String key, boolean creative) {
        Level level = new Level(clientSide, new Biome(Biome.BiomeCategory.PLAINS));
        Player player = new Player(level);
        // The flag the Abilities class uses for creative mode.
        player.m_150110_().f_35937_ = creative;
        player.setItemInHand(MAIN_HAND, pickedUp("iron_box", player));
        if (key != null) player.setItemInHand(OFF_HAND, pickedUp(key, player));
        Game.item("iron_box").m_7203_(level, player, MAIN_HAND);
        return level.sounds + " " + player.m_36335_().cooldowns + (player.inventory.isEmpty() ? "" : " rewarded")
                + " " + player.stats + " " + player.m_21120_(MAIN_HAND).getCount() + "/"
                + player.m_21120_(OFF_HAND).getCount();
    }

    private static ItemStack pickedUp(String name, Player player) {
        Item item = Game.item(name);
        ItemStack stack = new ItemStack(item);
        // One tick with the player's level and the player, so the weight or bonus is rolled as on
        // pickup.
        item.m_6883_(stack, player.f_19853_, player, 0, false);
        return stack;
    }
}
