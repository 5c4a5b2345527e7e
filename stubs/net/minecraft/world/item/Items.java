// Plain stand-in for Minecraft's Items: the items that the mod hands out,
// each registered as minecraft:<its field's name>.
package net.minecraft.world.item;

import java.lang.reflect.Field;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static Item f_41905_, f_42000_, f_42048_, f_42053_, f_42383_, f_42384_, f_42385_, f_42386_,
            f_42387_, f_42388_, f_42389_, f_42390_, f_42391_, f_42392_, f_42393_, f_42394_, f_42395_,
            f_42396_, f_42397_, f_42398_, f_42407_, f_42408_, f_42409_, f_42410_, f_42411_, f_42412_,
            f_42415_, f_42416_, f_42417_, f_42420_, f_42421_, f_42422_, f_42423_, f_42424_, f_42425_,
            f_42426_, f_42427_, f_42428_, f_42429_, f_42430_, f_42431_, f_42432_, f_42433_, f_42434_,
            f_42462_, f_42463_, f_42464_, f_42465_, f_42466_, f_42467_, f_42468_, f_42469_, f_42470_,
            f_42471_, f_42472_, f_42473_, f_42474_, f_42475_, f_42476_, f_42477_, f_42478_, f_42479_,
            f_42480_, f_42481_, f_42482_, f_42483_, f_42484_, f_42523_, f_42594_, f_42647_, f_42651_,
            f_42653_, f_42654_, f_42656_, f_42717_, f_42737_, f_42792_;

    static {
        try {
            for (Field field : Items.class.getFields()) {
                // Every field gets a bare Item with default properties, unlike Minecraft's Items,
                // where each item has its own class and properties.
                Item item = new Item(new Item.Properties());
                ForgeRegistries.ITEMS.register("minecraft:" + field.getName(), item);
                field.set(null, item);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
