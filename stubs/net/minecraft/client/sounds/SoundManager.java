// Stand-in for Minecraft 1.20.1: keeps every sound it was asked to play and ticks them.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public final List<SoundInstance> played = new ArrayList<>();
    public void m_120367_(SoundInstance sound) { played.add(sound); }
    public void tick() {
        for (SoundInstance sound : played)
            if (sound instanceof AbstractTickableSoundInstance tickable && !tickable.m_7801_()) tickable.m_7788_();
    }
}
