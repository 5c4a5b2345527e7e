// Plain stand-in for Minecraft's Player: two hands, an inventory, cooldowns, stats and abilities.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Abilities abilities = new Abilities();
    private ItemStack mainHand = new ItemStack(null, 0);
    private ItemStack offHand = new ItemStack(null, 0);

    public Player(Level level) {
        super(level);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    /**
     * The hands are separate fields here, not inventory slots as in the game.
     */
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /**
     * This counts every award, while the game's base Player ignores them and leaves stats to
     * server players.
     */
    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public Abilities m_150110_() {
        return abilities;
    }
}
