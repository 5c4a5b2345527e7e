// Plays the game's part for ColdForged on the stand-in in stubs/: loads the mod as Forge does,
// has a player open a box with a key in the off hand, and lets mobs die in each dimension.
// Run after the build: java -cp target/classes example/ColdForgedExample.java [box] [key] [mobs]
import com.calrolix.coldforged.ColdForged;
import com.calrolix.coldforged.events.DeathDrops;
import com.calrolix.coldforged.items.KeyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ColdForgedExample {
    public static void main(String[] args) {
        // Missing arguments fall back to the iron box, the iron key and 2000 mobs. A third
        // argument that is not a number makes parseInt throw, and a count of zero or less runs no
        // deaths.
        String boxName = args.length > 0 ? args[0] : "iron_box";
        String keyName = args.length > 1 ? args[1] : "iron_key";
        int mobs = args.length > 2 ? Integer.parseInt(args[2]) : 2000;

        // Forge loads the mod, registers its @Mod.EventBusSubscriber class and fires item registration
        new ColdForged();
        // Registering the class rather than an instance subscribes its static handlers, as Forge
        // does for an event bus subscriber. The death events posted below depend on this.
        MinecraftForge.EVENT_BUS.register(DeathDrops.class);
        // This must come after the constructor, which hooks the deferred item register to this
        // same mod bus. The register answers only the event for its own registry, and then builds
        // each item from its supplier.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));

        Item box = ForgeRegistries.ITEMS.getValue("coldforged:" + boxName);
        Item key = ForgeRegistries.ITEMS.getValue("coldforged:" + keyName);
        // A name the mod did not register ends the run with status 1. If both names are missing,
        // only the box is named.
        if (box == null || key == null) {
            System.err.println("ColdForged has no item named " + (box == null ? boxName : keyName));
            System.exit(1);
        }

        // false makes this a server-side level, so m_5776_ reports false to the items ticked or
        // used here.
        Level overworld = new Level(false, new Biome(Biome.BiomeCategory.PLAINS));
        Player player = new Player(overworld);
        ItemStack boxStack = new ItemStack(box);
        ItemStack keyStack = new ItemStack(key);
        player.setItemInHand(InteractionHand.MAIN_HAND, boxStack);
        player.setItemInHand(InteractionHand.OFF_HAND, keyStack);

        printTooltip(boxStack, overworld);
        printTooltip(keyStack, overworld);
        System.out.println("-- both stacks tick once in the inventory");
        // Slot 40 is the game's off-hand slot, so the key ticks there unselected and the box ticks
        // as the selected slot 0. The tooltips printed before and after show what the tick
        // changed.
        box.m_6883_(boxStack, overworld, player, 0, true);
        key.m_6883_(keyStack, overworld, player, 40, false);
        printTooltip(boxStack, overworld);
        printTooltip(keyStack, overworld);
        // Without a custom name, this is the description id: "item." followed by the registry name
        // with ':' turned into '.'.
        System.out.println("Key's name: " + keyStack.m_41786_().getString());

        System.out.println("-- the player uses the box");
        // The returned holder is ignored, so the use shows only through the sounds, cooldowns,
        // stats and items printed below.
        box.m_7203_(overworld, player, InteractionHand.MAIN_HAND);
        System.out.println("Sounds played: " + overworld.sounds);
        System.out.println("Cooldowns: " + player.m_36335_().cooldowns);
        System.out.println("Stats: " + player.stats);
        System.out.println("Received:");
        for (ItemStack stack : player.inventory) {
            // m_41784_ gives a stack without a tag a new empty one, so unenchanted stacks read
            // level 0 and print no level.
            int level = stack.m_41784_().m_128451_("EnchantLevel");
            System.out.println("  " + stack + (level > 0 ? ", enchanted at level " + level : ""));
        }
        System.out.println("Main hand: " + boxStack + "; off hand: " + keyStack);

        for (Biome.BiomeCategory category : Biome.BiomeCategory.values()) {
            // A fresh level for each category keeps each category's drops apart.
            Level level = new Level(false, new Biome(category));
            for (int i = 0; i < mobs; i++) {
                MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(level)));
            }
            printDrops(mobs + " mobs died in " + category, level);
        }
        Level end = new Level(false, new Biome(Biome.BiomeCategory.THEEND));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new EnderDragon(end)));
        printDrops("An EnderDragon died in THEEND", end);
        Level nether = new Level(false, new Biome(Biome.BiomeCategory.NETHER));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new WitherBoss(nether)));
        printDrops("A WitherBoss died in NETHER", nether);
    }

    /**
     * The stack must hold an item, since m_41720_ gives null for an empty one.
     */
    private static void printTooltip(ItemStack stack, Level level) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, level, lines, null);
        System.out.println(stack.m_41720_() + ":");
        for (Component line : lines) {
            System.out.println("  " + line.getString());
        }
    }

    private static void printDrops(String what, Level level) {
        Map<String, Integer> counts = new TreeMap<>();
        List<String> bonuses = new ArrayList<>();
        // Every entity in the level is taken to be a dropped item; anything else fails the cast.
        for (Entity entity : level.entities) {
            ItemStack stack = ((ItemEntity) entity).getItem();
            // The TreeMap sorts by item name, and merge sums stacks of the same item, so drops of
            // 3 and 2 keys print as 5.
            counts.merge(stack.m_41720_().toString(), stack.getCount(), Integer::sum);
            // Bonuses are listed stack by stack, because the summed counts lose them.
            if (stack.m_41720_() instanceof KeyItem key && key.getKeyBonus(stack) > 0) {
                bonuses.add(stack.m_41720_() + " with bonus " + key.getKeyBonus(stack));
            }
        }
        System.out.println(what + ", dropped: " + (counts.isEmpty() ? "nothing" : counts));
        for (String bonus : bonuses) {
            System.out.println("  " + bonus);
        }
    }
}
