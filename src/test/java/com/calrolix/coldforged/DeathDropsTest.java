/*
 * Tests DeathDrops by posting many LivingDeathEvents on the game bus in a level of one biome
 * category, then reading back the item entities those deaths spawned. High death counts make every
 * possible drop appear. The tests then compare the sets of distinct item names, stripped of the
 * mod's namespace.
 */
package com.calrolix.coldforged;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.coldforged.items.KeyItem;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biome.BiomeCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.Test;

class DeathDropsTest {

    @Test
    void mobsDyingInTheOverworldDropWoodToDiamondBoxesAndKeys() {
        // The overworld gives every rank from wood to diamond, but never netherite.
        assertEquals(Set.of("wood_key", "stone_key", "iron_key", "gold_key", "diamond_key",
                "wood_box", "stone_box", "iron_box", "gold_box", "diamond_box"),
                names(die(BiomeCategory.PLAINS, 100000, LivingEntity::new)));
    }

    @Test
    void theNetherDropsNetheriteAndDiamondOnesAndTheEndOnlyDiamondOnes() {
        assertEquals(Set.of("netherite_key", "netherite_box", "diamond_key", "diamond_box"),
                names(die(BiomeCategory.NETHER, 100000, LivingEntity::new)));
        // The End gives only the diamond pair.
        assertEquals(Set.of("diamond_key", "diamond_box"), names(die(BiomeCategory.THEEND, 100000, LivingEntity::new)));
    }

    @Test
    void theDragonAlwaysDropsALegendaryKeyAndTheWitherANetheriteBoxThreeTimesInFour() {
        // A legendary key is one whose bonus reads 6.
        List<ItemStack> legendary = die(BiomeCategory.PLAINS, 200, EnderDragon::new).stream()
                .filter(stack -> stack.m_41720_() instanceof KeyItem key && key.getKeyBonus(stack) == 6).toList();
        // 200 legendary keys come from 200 dragon deaths.
        assertEquals(200, legendary.size());
        assertEquals(Set.of("netherite_key", "diamond_key"), names(legendary));
        // At three in four, 4000 wither deaths expect 3000 boxes; the ±200 band is about seven
        // standard deviations, since sqrt(4000 × 0.75 × 0.25) ≈ 27.
        long netheriteBoxes = die(BiomeCategory.THEEND, 4000, WitherBoss::new).stream()
                .filter(stack -> stack.m_41720_().toString().equals("coldforged:netherite_box")).count();
        assertTrue(netheriteBoxes > 2800 && netheriteBoxes < 3200, netheriteBoxes + " of 4000");
    }

    private static List<ItemStack> die(BiomeCategory category, int deaths, Function<Level, LivingEntity> mob) {
        // This triggers Game's static block, so the mod and DeathDrops are registered before any
        // event is posted.
        Game.load();
        // Each call builds a new level, so drops never carry over between calls.
        Level level = new Level(false, new Biome(category));
        for (int i = 0; i < deaths; i++) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob.apply(level)));
        // Every entity is cast to ItemEntity, so the deaths must spawn nothing else.
        return level.entities.stream().map(entity -> ((ItemEntity) entity).getItem()).toList();
    }

    private static Set<String> names(List<ItemStack> drops) {
        // Strips the mod's namespace so the sets hold bare names.
        return drops.stream().map(stack -> stack.m_41720_().toString().replace("coldforged:", ""))
                .collect(Collectors.toSet());
    }
}
