/*
 * Mod entry point for coldforged. Its constructor hooks the deferred item register to the mod
 * event bus, so the items are built when item registration fires there, and the creative tab's
 * icon is the netherite box.
 */
package com.calrolix.coldforged;

import com.calrolix.coldforged.init.ModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("coldforged")
public class ColdForged {
    public static final CreativeModeTab TAB = new CreativeModeTab("coldforged") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModItems.NETHERITE_BOX.get());
        }
    };

    public ColdForged() {
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
