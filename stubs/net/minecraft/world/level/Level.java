// Plain stand-in for Minecraft's Level: its side, one biome, the sounds played and the entities added.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;

public class Level {
    public final boolean f_46443_;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    private final Biome biome;

    public Level(boolean clientSide, Biome biome) {
        this.f_46443_ = clientSide;
        this.biome = biome;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    /**
     * Every position gives the one biome passed in, while in the game the biome varies by
     * position.
     */
    public Biome m_46857_(BlockPos pos) {
        return biome;
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
            float volume, float pitch) {
        sounds.add(sound);
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }
}
