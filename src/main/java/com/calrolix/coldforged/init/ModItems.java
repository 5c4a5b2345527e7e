/*
 * Declares the mod's six boxes and six keys in one DeferredRegister for the coldforged namespace.
 * Each entry is a supplier, so its item is built only when the registry runs it. The
 * RegistryObject.get() calls in DeathDrops therefore depend on that registration having taken
 * place.
 */
package com.calrolix.coldforged.init;

import com.calrolix.coldforged.ColdForged;
import com.calrolix.coldforged.items.BoxItem;
import com.calrolix.coldforged.items.KeyItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * Entries exist only once ITEMS is registered with the mod event bus, as DeferredRegister
     * requires.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "coldforged");

    /**
     * The integer after Properties runs 0 to 5 from wood to netherite, matching the keys below.
     * The last two numbers differ between tiers: gold has 40 and 14F where wood has 20 and 10F.
     */
    public static final RegistryObject<BoxItem> WOOD_BOX =
            ITEMS.register("wood_box",
                    () -> new BoxItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 0, 2, 20, 10F));
    public static final RegistryObject<BoxItem> STONE_BOX =
            ITEMS.register("stone_box",
                    () -> new BoxItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 1, 2, 20, 10F));
    public static final RegistryObject<BoxItem> IRON_BOX =
            ITEMS.register("iron_box",
                    () -> new BoxItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 2, 2, 30, 10F));
    public static final RegistryObject<BoxItem> GOLD_BOX =
            ITEMS.register("gold_box",
                    () -> new BoxItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 3, 2, 40, 14F));
    public static final RegistryObject<BoxItem> DIAMOND_BOX =
            ITEMS.register("diamond_box",
                    () -> new BoxItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 4, 2, 30, 10F));
    public static final RegistryObject<BoxItem> NETHERITE_BOX =
            ITEMS.register("netherite_box",
                    () -> new BoxItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 5, 2, 30, 12F));

    /**
     * Keys take only Properties and the same 0–5 value, so a key and a box of one material share
     * that number.
     */
    public static final RegistryObject<KeyItem> WOOD_KEY =
            ITEMS.register("wood_key",
                    () -> new KeyItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 0));
    public static final RegistryObject<KeyItem> STONE_KEY =
            ITEMS.register("stone_key",
                    () -> new KeyItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 1));
    public static final RegistryObject<KeyItem> IRON_KEY =
            ITEMS.register("iron_key",
                    () -> new KeyItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 2));
    public static final RegistryObject<KeyItem> GOLD_KEY =
            ITEMS.register("gold_key",
                    () -> new KeyItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 3));
    public static final RegistryObject<KeyItem> DIAMOND_KEY =
            ITEMS.register("diamond_key",
                    () -> new KeyItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 4));
    public static final RegistryObject<KeyItem> NETHERITE_KEY =
            ITEMS.register("netherite_key",
                    () -> new KeyItem(new Item.Properties().m_41491_(ColdForged.TAB).m_41487_(1), 5));
}
