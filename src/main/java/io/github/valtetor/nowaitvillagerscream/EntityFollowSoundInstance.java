/*
 * A tickable sound that is placed at a living entity's position when it is built and moved to that
 * position on every tick, and that stops itself once the entity's alive check fails; its pitch can
 * be set after construction.
 */
package io.github.valtetor.nowaitvillagerscream;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Starts at the entity, follows it each tick and stops once it is no longer alive.
 */
public class EntityFollowSoundInstance extends AbstractTickableSoundInstance {
    private final LivingEntity entity;

    public EntityFollowSoundInstance(LivingEntity entity, SoundEvent sound) {
        super(sound, SoundSource.NEUTRAL, SoundInstance.m_235150_());
        this.entity = entity;
        // Called once here so the sound starts at the entity rather than at the origin before its
        // first tick.
        m_7788_();
    }

    public void setPitch(float pitch) {
        this.f_119574_ = pitch;
    }

    @Override
    public void m_7788_() {
        if (!entity.m_6084_()) {
            m_119609_();
            return;
        }
        this.f_119575_ = entity.m_20185_();
        this.f_119576_ = entity.m_20186_();
        this.f_119577_ = entity.m_20189_();
    }
}
