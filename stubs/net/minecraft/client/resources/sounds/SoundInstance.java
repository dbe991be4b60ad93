// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
    static RandomSource m_235150_() {
        // Draws no numbers, unlike Minecraft's unseeded random.
        return new RandomSource() {};
    }
    ResourceLocation m_7904_();
    float m_7783_();
    double m_7772_();
    double m_7780_();
    double m_7778_();
}
