/*
 * Three LivingDeathEvent handlers give a dying mob a chance to drop items at its block position.
 * deathKeyEvent and deathBoxEvent work the same way. Each draws its own number from the shared
 * static Random and picks a table by the biome category at the death position, so one death can
 * yield both a key and a box. specificDeathEvent adds extra rolls only for EnderDragon and
 * WitherBoss deaths. Each drop is an ItemEntity holding a single item, passed to level.m_7967_.
 */
package com.calrolix.coldforged.events;

import com.calrolix.coldforged.init.ModItems;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldforged")
public class DeathDrops {

    /**
     * Shared by all three handlers, with a fresh draw on each call, so the key, box and boss rolls
     * are independent of each other.
     */
    private static final Random random = new Random();

    @SubscribeEvent
    public static void deathKeyEvent(LivingDeathEvent event) {
        Entity entity = event.getEntity();
        Level level = entity.f_19853_;
        BlockPos pos = entity.m_142538_();
        // nextInt(9999) yields 0 to 9998, so each threshold below counts outcomes out of 9999;
        // chance < 10, for instance, hits 10 times in 9999, about 0.1%.
        int chance = random.nextInt(9999);

        if (entity instanceof LivingEntity) {
            // Only the End and Nether categories have their own tables; every other category falls
            // through to the five-band table in the else branch.
            if (level.m_46857_(pos).m_47567_() == Biome.BiomeCategory.THEEND) {
                if (chance < 10) {
                    // The drop is placed at the whole-block coordinates taken from the BlockPos,
                    // not at the entity's exact position.
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.DIAMOND_KEY.get(), 1));
                    level.m_7967_(e);
                }
            } else if (level.m_46857_(pos).m_47567_() == Biome.BiomeCategory.NETHER) {
                // Thresholds are tested in ascending order, so each band excludes the ones before
                // it: 0–1 gives a netherite key (2 in 9999) and 2–29 a diamond key (28 in 9999);
                // 30 or more drops nothing.
                if (chance < 2) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.NETHERITE_KEY.get(), 1));
                    level.m_7967_(e);
                } else if (chance < 30) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.DIAMOND_KEY.get(), 1));
                    level.m_7967_(e);
                }
            } else {
                // Bands here are 0–1 diamond (2), 2–9 gold (8), 10–29 iron (20), 30–59 stone (30)
                // and 60–119 wood (60), out of 9999; a roll of 120 or more, about 98.8% of deaths,
                // drops no key.
                if (chance < 2) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.DIAMOND_KEY.get(), 1));
                    level.m_7967_(e);
                } else if (chance < 10) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.GOLD_KEY.get(), 1));
                    level.m_7967_(e);
                } else if (chance < 30) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.IRON_KEY.get(), 1));
                    level.m_7967_(e);
                } else if (chance < 60) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.STONE_KEY.get(), 1));
                    level.m_7967_(e);
                } else if (chance < 120) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.WOOD_KEY.get(), 1));
                    level.m_7967_(e);
                }
            }
        }
    }

    @SubscribeEvent
    public static void deathBoxEvent(LivingDeathEvent event) {
        Entity entity = event.getEntity();
        Level level = entity.f_19853_;
        BlockPos pos = entity.m_142538_();
        // This roll is separate from the key roll, so whether a box drops does not depend on
        // whether a key did.
        int chance = random.nextInt(9999);


        if (entity instanceof LivingEntity) {
            if (level.m_46857_(pos).m_47567_() == Biome.BiomeCategory.THEEND) {
                if (chance < 10) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.DIAMOND_BOX.get(), 1));
                    level.m_7967_(e);
                }
            } else if (level.m_46857_(pos).m_47567_() == Biome.BiomeCategory.NETHER) {
                if (chance < 2) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.NETHERITE_BOX.get(), 1));
                    level.m_7967_(e);
                } else if (chance < 30) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.DIAMOND_BOX.get(), 1));
                    level.m_7967_(e);
                }
            } else {
                // Same 2, 8, 20, 30 and 60 in 9999 bands as the key table, from diamond box down
                // to wood box.
                if (chance < 2) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.DIAMOND_BOX.get(), 1));
                    level.m_7967_(e);
                } else if (chance < 10) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.GOLD_BOX.get(), 1));
                    level.m_7967_(e);
                } else if (chance < 30) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.IRON_BOX.get(), 1));
                    level.m_7967_(e);
                } else if (chance < 60) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.STONE_BOX.get(), 1));
                    level.m_7967_(e);
                } else if (chance < 120) {
                    ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            new ItemStack(ModItems.WOOD_BOX.get(), 1));
                    level.m_7967_(e);
                }
            }
        }
    }

    @SubscribeEvent
    public static void specificDeathEvent(LivingDeathEvent event) {
        Entity entity = event.getEntity();
        Level level = entity.f_19853_;
        BlockPos pos = entity.m_142538_();
        // nextInt(999) gives 0 to 998, so this roll is out of 999 rather than 9999; the one value
        // serves both boss checks below.
        int chance = random.nextInt(999);

        // An EnderDragon always gets exactly one key here: netherite when chance < 300 (300 in
        // 999, about 30%), otherwise diamond. Being a LivingEntity, it also goes through both
        // biome-based handlers above.
        if (entity instanceof EnderDragon) {
            if (chance < 300) {
                ItemStack keyStack = new ItemStack(ModItems.NETHERITE_KEY.get(), 1);
                // Both branches write keybonus 6 into the stack's CompoundTag from m_41784_ before
                // wrapping the stack in an ItemEntity, so the dropped item carries the tag.
                CompoundTag nbt = keyStack.m_41784_();
                nbt.m_128405_("keybonus", 6);
                ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), keyStack);
                level.m_7967_(e);
            } else {
                ItemStack keyStack = new ItemStack(ModItems.DIAMOND_KEY.get(), 1);
                CompoundTag nbt = keyStack.m_41784_();
                nbt.m_128405_("keybonus", 6);
                ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), keyStack);
                level.m_7967_(e);
            }
        }

        if (entity instanceof WitherBoss) {
            // chance < 750 gives a netherite box 750 times in 999, about 75%; otherwise the
            // WitherBoss gets nothing extra here.
            if (chance < 750) {
                ItemStack boxStack = new ItemStack(ModItems.NETHERITE_BOX.get(), 1);
                ItemEntity e = new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), boxStack);
                level.m_7967_(e);
            }
        }
    }
}
