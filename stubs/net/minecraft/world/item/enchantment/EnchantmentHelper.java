// Plain stand-in for Minecraft's EnchantmentHelper: enchanting is the game's own and is not rebuilt;
// the stack records the level that was asked for.
package net.minecraft.world.item.enchantment;

import java.util.Random;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static ItemStack m_44877_(Random random, ItemStack stack, int level, boolean treasure) {
        // Ignores random and treasure.
        stack.m_41784_().m_128405_("EnchantLevel", level);
        return stack;
    }
}
