// Plain stand-in for Minecraft's SoundEvents: the sounds that the mod plays, named by their fields.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11749_ = new SoundEvent("minecraft:f_11749_");
    public static final SoundEvent f_11797_ = new SoundEvent("minecraft:f_11797_");
}
