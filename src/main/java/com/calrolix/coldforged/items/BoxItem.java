/*
 * Models a loot box whose stack carries a rolled "weight" float in its tag and that opens only
 * with a key of the same rank held in the off hand. The per-tick hook rolls the weight once, and
 * the tooltip reports it against maxWeight. The use handler checks the off-hand KeyItem's rank,
 * then passes this box's rank, the key's bonus and the weight to BoxHelper.openBox.
 */
package com.calrolix.coldforged.items;

import com.calrolix.coldforged.util.BoxHelper;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BoxItem extends Item {
    private final int rank;
    private int weightBase = 1;
    private final int weightBonus;
    /**
     * maxWeight only decides whether the tooltip adds the MAX label; neither the roll nor
     * addWeight is bounded by it.
     */
    private float maxWeight = 1F;

    private static final Random random = new Random();

    public BoxItem(Item.Properties properties, int rank, int weightBase, int weightBonus, float maxWeight) {
        super(properties);
        this.rank = rank;
        this.weightBase = weightBase;
        this.weightBonus = weightBonus;
        this.maxWeight = maxWeight;
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        // A non-positive weight means no roll has been stored yet, so a placeholder is shown
        // instead of a number.
        if (this.getWeight(itemStack) <= 0) {
            list.add(new TextComponent("Weight: Unknown until picked up!"));
        } else if (this.getWeight(itemStack) >= this.getMaxWeight(itemStack)) {
            list.add(new TextComponent("Weight: " + this.getRoundedWeight(this.getWeight(itemStack)) + " stones (MAX)"));
        } else {
            list.add(new TextComponent("Weight: " + this.getRoundedWeight(this.getWeight(itemStack)) + " stones"));
        }
        // The material word comes from rank, so a rank 3 box asks for "a Gold Key".
        list.add(new TextComponent("Requires " + this.getMaterial() + " Key in Your OFF HAND to Open!"));


        super.m_7373_(itemStack, level, list, tooltipFlag);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // The roll adds whole tenths to the base: weightBase 2 with weightBonus 10 draws nextInt
        // 0..9, giving 2.0 to 2.9. weightBonus must be positive or nextInt throws. A non-positive
        // result keeps the check true, so the roll repeats on the next call.
        CompoundTag nbt = stack.m_41784_();
        // The weight is rolled the first time the box sits in an inventory
        if (this.getWeight(stack) <= 0)
            nbt.m_128350_("weight", this.weightBase + random.nextInt(this.weightBonus) * 0.1F);
        super.m_6883_(stack, level, entity, slot, selected);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        ItemStack offStack = player.m_21120_(InteractionHand.OFF_HAND);

        // Opening and the failure sound run only while f_46443_ is false, but the result below is
        // returned on every path.
        if (!level.f_46443_) {
            if (offStack.m_41720_() instanceof KeyItem key) {
                // A key of another rank falls through with no sound, no timer and nothing
                // consumed.
                if (key.getRank() == this.rank) {
                    // Pitch is 0.4 divided by a value in [0.8, 1.2), so it lands between about
                    // 0.33 and 0.5.
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11749_,
                            SoundSource.NEUTRAL, 0.5F,0.4F / (player.m_21187_().nextFloat() * 0.4F + 0.8F));
                    // The same timer of 20 is set on this item in both branches, before the box is
                    // opened.
                    player.m_36335_().m_41524_(this, 20);
                    BoxHelper.openBox(player, this.rank, key.getKeyBonus(offStack), this.getWeight(itemstack));
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                    // Unless the player's f_35937_ ability flag is set, each open spends one box
                    // and one key.
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                        offStack.m_41774_(1);
                    }
                }
            } else {
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11797_,
                        SoundSource.NEUTRAL, 0.5F,0.4F / (player.m_21187_().nextFloat() * 0.4F + 0.8F));
                player.m_36335_().m_41524_(this, 20);
            }
        }

        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    private String getMaterial() {
        return switch (this.rank) {
            case 1 -> "a Stone";
            case 2 -> "an Iron";
            case 3 -> "a Gold";
            case 4 -> "a Diamond";
            case 5 -> "a Netherite";
            // Rank 0, and any rank outside 1 to 5, falls back to Wooden.
            default -> "a Wooden";
        };
    }

    public Float getWeight(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        return nbt.m_128457_("weight");
    }

    public Float getMaxWeight(ItemStack stack) {
        return this.maxWeight;
    }

    /**
     * Adds to the stored weight without clamping to maxWeight, starting from whatever getWeight
     * reads on an unrolled stack.
     */
    public void addWeight(ItemStack stack, Float weightIn) {
        CompoundTag nbt = stack.m_41784_();
        Float weight = this.getWeight(stack);
        nbt.m_128350_("weight", weight + weightIn);
    }

    private double getRoundedWeight(float weight) {
        // Rounds to two decimals: 2.3456 becomes 234.56, rounds to 235, then 2.35.
        return Math.round(weight * 100F) / 100.0D;
    }
}
