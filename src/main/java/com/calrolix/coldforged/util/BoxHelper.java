/*
 * Gives a player a random chain of item rewards, paid for out of a float weight budget. openBox
 * picks a reward category from that weight and a roll shifted by lootMod. Each category method
 * hands over one stack through ItemHandlerHelper.giveItemToPlayer, then calls openBox again with
 * less weight, so the calls recurse into each other until the weight reaches zero or below. rank
 * picks which table each category draws from, and rank 5 also swaps the common table for
 * getCommonNetherItem. A lootMod of exactly 6 lowers every cost, and all randomness comes from one
 * static Random.
 */
package com.calrolix.coldforged.util;

import java.util.Random;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.items.ItemHandlerHelper;

public class BoxHelper {

	/**
	 * One unseeded instance shared by every method, so each roll in a chain consumes from the same
	 * sequence.
	 */
	private static final Random random = new Random();
	
	// Hands out rewards one at a time; each reward costs part of the remaining weight and rolls again until it runs out.
	public static void openBox(Player player, int rank, int lootMod, float weight) {
		if (weight >= 2.0F) {
			// The roll spans lootMod to lootMod + 9, so lootMod 0 picks equipment on 8 of 10
			// outcomes and any lootMod of 2 or more always does. Example: weight 5, lootMod 0,
			// rank 2, both rolls picking equipment, leaves 5 - 2 = 3 and then 1. From there only
			// common items are given: 1 - 0.5 = 0.5, then 0.5 - 0.5 = 0, which stops the chain
			// after four rewards.
			int roll = random.nextInt(10) + lootMod;
			if (roll >= 2) {
				getEquipment(player, rank, lootMod, weight);
			} else if (random.nextBoolean()) {
				getMaterialItem(player, rank, lootMod, weight);
			} else {
				if (rank == 5) {
					getCommonNetherItem(player, rank, lootMod, weight);
				} else {
					getCommonItem(player, rank, lootMod, weight);
				}
			}
		} else if (weight > 0.0F) {
			// Reached when the weight is above 0 and below 2, so a remainder too small for
			// equipment still buys common items. A weight of 0 or below, or NaN, fails both tests
			// and ends the chain without a reward.
			if (rank == 5) {
				getCommonNetherItem(player, rank, lootMod, weight);
			} else {
				getCommonItem(player, rank, lootMod , weight);
			}
		}
	}
	
	/**
	 * Costs 2 weight, or 1.5 when lootMod is 6. Only ranks 0 to 5 give an item and recurse; any
	 * other rank gives nothing and ends the whole chain here. The remaining weight may go
	 * negative, which the next openBox call treats as the end.
	 */
	public static void getEquipment(Player player, int rank, int lootMod, float weight) {
		float remainingWeight;
		if (lootMod == 6) {
			remainingWeight = weight - 1.5F;
		} else {
			remainingWeight = weight - 2.0F;
		}
		if (rank == 0) {
			// The tier table's stack only supplies the argument to m_41720_, whose result builds a
			// fresh stack. m_44877_ gets the shared random and lootMod * 6, which is 0 for lootMod
			// 0 and 36 for lootMod 6.
			ItemStack gear = new ItemStack(getWoodenBoxItem().m_41720_());
			EnchantmentHelper.m_44877_(random, gear, lootMod * 6, true);
			ItemHandlerHelper.giveItemToPlayer(player, gear);
			// The next reward is rolled only after this one is handed over, so rewards reach the
			// player in roll order. Recursion depth grows with the starting weight divided by the
			// per-reward cost.
			openBox(player, rank, lootMod , remainingWeight);
		}
		if (rank == 1) {
			ItemStack gear = new ItemStack(getStoneBoxItem().m_41720_());
			EnchantmentHelper.m_44877_(random, gear, lootMod * 6, true);
			ItemHandlerHelper.giveItemToPlayer(player, gear);
			openBox(player, rank, lootMod, remainingWeight);
		}
		if (rank == 2) {
			ItemStack gear = new ItemStack(getIronBoxItem().m_41720_());
			EnchantmentHelper.m_44877_(random, gear, lootMod * 6, true);
			ItemHandlerHelper.giveItemToPlayer(player, gear);
			openBox(player, rank, lootMod, remainingWeight);
		}
		if (rank == 3) {
			ItemStack gear = new ItemStack(getGoldenBoxItem().m_41720_());
			EnchantmentHelper.m_44877_(random, gear, lootMod * 6, true);
			ItemHandlerHelper.giveItemToPlayer(player, gear);
			openBox(player, rank, lootMod, remainingWeight);
		}
		if (rank == 4) {
			ItemStack gear = new ItemStack(getDiamondBoxItem().m_41720_());
			EnchantmentHelper.m_44877_(random, gear, lootMod * 6, true);
			ItemHandlerHelper.giveItemToPlayer(player, gear);
			openBox(player, rank, lootMod, remainingWeight);
		}
		if (rank == 5) {
			ItemStack gear = new ItemStack(getNetheriteBoxItem().m_41720_());
			EnchantmentHelper.m_44877_(random, gear, lootMod * 6, true);
			ItemHandlerHelper.giveItemToPlayer(player, gear);
			openBox(player, rank, lootMod, remainingWeight);
		}
	}

	/**
	 * The cheapest reward at 0.5 weight, or 0.25 when lootMod is 6. It always gives a stack and
	 * recurses, so the chain keeps going for any rank.
	 */
	public static void getCommonItem(Player player, int rank, int lootMod , float weight) {
		float remainingWeight;
		if (lootMod == 6) {
			remainingWeight = weight - 0.25F;
		} else {
			remainingWeight = weight - 0.5F;
		}
		ItemStack reward;
		// The outcomes 0 to 8 are equally likely, and 0 falls to default. Cases 2 to 5 give 1 to 9
		// items, cases 1 and 0 give 1 to 3, and cases 6 to 8 give one.
		switch (random.nextInt(9)) {
		case 1 : reward = new ItemStack(Items.f_42484_, 1 + random.nextInt(3)); break;
		case 2 : reward = new ItemStack(Items.f_42412_, 1 + random.nextInt(9)); break;
		case 3 : reward = new ItemStack(Items.f_42000_, 1 + random.nextInt(9)); break;
		case 4 : reward = new ItemStack(Items.f_42398_, 1 + random.nextInt(9)); break;
		case 5 : reward = new ItemStack(Items.f_42410_, 1 + random.nextInt(9)); break;
		case 6 : reward = new ItemStack(Items.f_42656_, 1); break;
		case 7 : reward = new ItemStack(Items.f_42654_, 1); break;
		case 8 : reward = new ItemStack(Items.f_42651_, 1); break;
		default : reward = new ItemStack(Items.f_42594_, 1 + random.nextInt(3));
		}
		ItemHandlerHelper.giveItemToPlayer(player, reward);
		openBox(player, rank, lootMod, remainingWeight);
	}

	/**
	 * Used in place of getCommonItem only when rank is 5, with the same costs. nextInt(6) gives
	 * six equally likely outcomes, and 0 maps to default.
	 */
	public static void getCommonNetherItem(Player player, int rank, int lootMod, float weight) {
		float remainingWeight;
		if (lootMod == 6) {
			remainingWeight = weight - 0.25F;
		} else {
			remainingWeight = weight - 0.5F;
		}
		ItemStack reward;
		switch (random.nextInt(6)) {
		case 1 : reward = new ItemStack(Items.f_42409_, 1); break;
		case 2 : reward = new ItemStack(Items.f_42737_, 1 + random.nextInt(3)); break;
		case 3 : reward = new ItemStack(Items.f_42053_, 1 + random.nextInt(3)); break;
		case 4 : reward = new ItemStack(Items.f_42653_, 1); break;
		case 5 : reward = new ItemStack(Items.f_42656_, 1); break;
		default : reward = new ItemStack(Items.f_42048_, 1 + random.nextInt(3));
		}
		ItemHandlerHelper.giveItemToPlayer(player, reward);
		openBox(player, rank, lootMod, remainingWeight);
	}
	
	/**
	 * Costs 2 weight, or 1 when lootMod is 6. Ranks 0 and 1 give 3 to 5 items, ranks 2 and 3 give
	 * 1 to 3, and ranks 4 and 5 give one. Unlike getEquipment, it still recurses when the rank
	 * gives nothing.
	 */
	public static void getMaterialItem(Player player, int rank, int lootMod, float weight) {
		float remainingWeight;
		// Through openBox a lootMod of 6 makes the roll at least 6, so this branch is never taken
		// that way. The reduced cost only matters when the method is called directly.
		if (lootMod == 6) {
			remainingWeight = weight - 1.0F;
		} else {
			remainingWeight = weight - 2.0F;
		}
		if (rank == 0) {
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42647_, 3 + random.nextInt(3)));
		}
		if (rank == 1) {
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_41905_, 3 + random.nextInt(3)));
		}
		if (rank == 2) {
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42416_, 1 + random.nextInt(3)));
		}
		if (rank == 3) {
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42417_, 1 + random.nextInt(3)));
		}
		if (rank == 4) {
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42415_, 1));
		}
		if (rank == 5) {
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42792_, 1));
		}
		openBox(player, rank, lootMod, remainingWeight);
	}
	
	/**
	 * Ten equally likely outcomes, with 0 taking default. Case 9 is the same entry as case 9 of
	 * getStoneBoxItem.
	 */
	public static ItemStack getWoodenBoxItem() {
		ItemStack result;
		switch (random.nextInt(10)) {
		case 1 : result = new ItemStack(Items.f_42423_); break;
		case 2 : result = new ItemStack(Items.f_42424_); break;
		case 3 : result = new ItemStack(Items.f_42422_); break;
		case 4 : result = new ItemStack(Items.f_42421_); break;
		case 5 : result = new ItemStack(Items.f_42463_); break;
		case 6 : result = new ItemStack(Items.f_42408_); break;
		case 7 : result = new ItemStack(Items.f_42407_); break;
		case 8 : result = new ItemStack(Items.f_42462_); break;
		case 9 : result = new ItemStack(Items.f_42523_); break;
		default : result = new ItemStack(Items.f_42420_);
		}
		return result;
	}
	
	/**
	 * Same layout as getWoodenBoxItem: ten equally likely outcomes, with 0 taking default.
	 */
	public static ItemStack getStoneBoxItem() {
		ItemStack result;
		switch (random.nextInt(10)) {
		case 1 : result = new ItemStack(Items.f_42428_); break;
		case 2 : result = new ItemStack(Items.f_42429_); break;
		case 3 : result = new ItemStack(Items.f_42427_); break;
		case 4 : result = new ItemStack(Items.f_42426_); break;
		case 5 : result = new ItemStack(Items.f_42467_); break;
		case 6 : result = new ItemStack(Items.f_42465_); break;
		case 7 : result = new ItemStack(Items.f_42464_); break;
		case 8 : result = new ItemStack(Items.f_42466_); break;
		case 9 : result = new ItemStack(Items.f_42523_); break;
		default : result = new ItemStack(Items.f_42425_);
		}
		return result;
	}
	
	/**
	 * Ten equally likely outcomes. Case 9 is the same entry as case 9 of getGoldenBoxItem.
	 */
	public static ItemStack getIronBoxItem() {
		ItemStack result;
		switch (random.nextInt(10)) {
		case 1 : result = new ItemStack(Items.f_42386_); break;
		case 2 : result = new ItemStack(Items.f_42387_); break;
		case 3 : result = new ItemStack(Items.f_42385_); break;
		case 4 : result = new ItemStack(Items.f_42384_); break;
		case 5 : result = new ItemStack(Items.f_42471_); break;
		case 6 : result = new ItemStack(Items.f_42469_); break;
		case 7 : result = new ItemStack(Items.f_42468_); break;
		case 8 : result = new ItemStack(Items.f_42470_); break;
		case 9 : result = new ItemStack(Items.f_42411_); break;
		default : result = new ItemStack(Items.f_42383_);
		}
		return result;
	}
	
	/**
	 * Ten equally likely outcomes, with 0 taking default.
	 */
	public static ItemStack getGoldenBoxItem() {
		ItemStack result;
		switch (random.nextInt(10)) {
		case 1 : result = new ItemStack(Items.f_42433_); break;
		case 2 : result = new ItemStack(Items.f_42434_); break;
		case 3 : result = new ItemStack(Items.f_42432_); break;
		case 4 : result = new ItemStack(Items.f_42431_); break;
		case 5 : result = new ItemStack(Items.f_42479_); break;
		case 6 : result = new ItemStack(Items.f_42477_); break;
		case 7 : result = new ItemStack(Items.f_42476_); break;
		case 8 : result = new ItemStack(Items.f_42478_); break;
		case 9 : result = new ItemStack(Items.f_42411_); break;
		default : result = new ItemStack(Items.f_42430_);
		}
		return result;
	}
	
	/**
	 * Ten equally likely outcomes, with 0 taking default.
	 */
	public static ItemStack getDiamondBoxItem() {
		ItemStack result;
		switch (random.nextInt(10)) {
		case 1 : result = new ItemStack(Items.f_42391_); break;
		case 2 : result = new ItemStack(Items.f_42392_); break;
		case 3 : result = new ItemStack(Items.f_42390_); break;
		case 4 : result = new ItemStack(Items.f_42389_); break;
		case 5 : result = new ItemStack(Items.f_42475_); break;
		case 6 : result = new ItemStack(Items.f_42473_); break;
		case 7 : result = new ItemStack(Items.f_42472_); break;
		case 8 : result = new ItemStack(Items.f_42474_); break;
		case 9 : result = new ItemStack(Items.f_42717_); break;
		default : result = new ItemStack(Items.f_42388_);
		}
		return result;
	}
	
	/**
	 * Uses nextInt(9) with eight cases plus default, so each of its nine entries has a 1 in 9
	 * chance rather than 1 in 10.
	 */
	public static ItemStack getNetheriteBoxItem() {
		ItemStack result;
		switch (random.nextInt(9)) {
		case 1 : result = new ItemStack(Items.f_42396_); break;
		case 2 : result = new ItemStack(Items.f_42397_); break;
		case 3 : result = new ItemStack(Items.f_42395_); break;
		case 4 : result = new ItemStack(Items.f_42394_); break;
		case 5 : result = new ItemStack(Items.f_42483_); break;
		case 6 : result = new ItemStack(Items.f_42481_); break;
		case 7 : result = new ItemStack(Items.f_42480_); break;
		case 8 : result = new ItemStack(Items.f_42482_); break;
		default : result = new ItemStack(Items.f_42393_);
		}
		return result;
	}
	
}
