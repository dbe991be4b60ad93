// Stand-in for Minecraft 1.20.1: a sound's location, pitch and position.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    private final ResourceLocation location;
    protected float f_119574_ = 1f;
    protected double f_119575_, f_119576_, f_119577_;
    /**
     * Ignores source and random, unlike Minecraft, which keeps both.
     */
    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
        location = sound.m_11660_();
    }
    public ResourceLocation m_7904_() { return location; }
    public float m_7783_() { return f_119574_; }
    public double m_7772_() { return f_119575_; }
    public double m_7780_() { return f_119576_; }
    public double m_7778_() { return f_119577_; }
}
