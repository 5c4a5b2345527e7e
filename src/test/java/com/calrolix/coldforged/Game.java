package com.calrolix.coldforged;

import com.calrolix.coldforged.events.DeathDrops;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// Loads the mod once for all tests, as Forge and the example do.
class Game {
    static {
        new ColdForged();
        // Registered as a class, so the bus calls its static handlers.
        MinecraftForge.EVENT_BUS.register(DeathDrops.class);
        // Posted after the mod is built, so listeners its constructor added receive it.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
    }

    // Loading is done once, by the block above, when a test first calls here
    static void load() {
    }

    static Item item(String name) {
        // Gives null for a name never registered.
        return ForgeRegistries.ITEMS.getValue("coldforged:" + name);
    }

    static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }
}
