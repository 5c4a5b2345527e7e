// Plain stand-in for Minecraft's Item, named by its registry name.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final Properties properties;

    /**
     * The properties are only stored here, while the game's Item takes its max stack size and tab
     * from them.
     */
    public Item(Properties properties) {
        this.properties = properties;
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    /**
     * This always returns PASS, while the game's Item.use first tries to eat a food item.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    public String getDescriptionId() {
        return "item." + toString().replace(':', '.');
    }

    @Override
    public String toString() {
        return ForgeRegistries.ITEMS.getKey(this);
    }

    public static class Properties {
        private CreativeModeTab tab;
        private int maxStackSize = 64;

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
