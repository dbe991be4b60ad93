/*
 * Builds the Forge config spec in a static block. Two boolean toggles go under Visual, and two
 * integer cooldowns in seconds, each bounded from 1 to 999, go under Cooldowns.
 */
package io.github.valtetor.nowaitvillagerscream;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue PLAY_SOUND;
    public static final ForgeConfigSpec.BooleanValue SCARED_FACE;
    public static final ForgeConfigSpec.IntValue COOLDOWN_SEC;
    public static final ForgeConfigSpec.IntValue PER_VILLAGER_COOLDOWN_SEC;

    /**
     * SPEC is built only after every value is defined and each push has its matching pop.
     */
    static final ForgeConfigSpec SPEC;
    static
    {
        BUILDER.push("Visual");

        PLAY_SOUND = BUILDER
                .comment("play the sound")
                .define("playSound", true);

        SCARED_FACE = BUILDER
                .comment("make scared face")
                .define("scaredFace", true);

        BUILDER.pop();

        BUILDER.push("Cooldowns");

        // The range is 1 to 999 seconds, so the millisecond value in ClientPacketHandler lies
        // between 1000 and 999000.
        COOLDOWN_SEC = BUILDER
                .comment("global cooldown in seconds")
                .defineInRange("cooldownSec", 2, 1, 999);

        PER_VILLAGER_COOLDOWN_SEC = BUILDER
                .comment("per-villager cooldown in seconds")
                .defineInRange("perVillagerCooldownSec", 10, 1, 999);

        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
