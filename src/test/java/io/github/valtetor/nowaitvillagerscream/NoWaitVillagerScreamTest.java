/*
 * Each test checks one behaviour of the loaded mod through the Example helpers: which hits scream,
 * where and how high the scream plays, the cooldowns, the scared face, the config copy and the
 * shipped assets. The mod is loaded once for the class, so the buses, client, level, renderer and
 * scared-villager ids are shared between tests, and each test spawns fresh villagers. Before each
 * test the config is put back to fixed values and a reload event is posted, so one test's config
 * changes do not leak into the next.
 */
package io.github.valtetor.nowaitvillagerscream;

import static io.github.valtetor.nowaitvillagerscream.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Loads the mod as Forge does (Example.load) and drives it through the game's and Forge's events. */
class NoWaitVillagerScreamTest {
    static final ResourceLocation SCREAM = ResourceLocation.fromNamespaceAndPath("nowaitvillagerscream", "villager_scream");
    /**
     * Render results are compared with this one-element list, so the layer must ask for exactly
     * this type, once.
     */
    static final List<RenderType> FACE = List.of(RenderType.m_110473_(
            ResourceLocation.fromNamespaceAndPath("nowaitvillagerscream", "textures/scared_face.png")));

    @BeforeAll
    static void loadTheMod() {
        load();
    }

    @BeforeEach
    void resetConfigAGameTickLater() throws InterruptedException {
        // One 50 ms game tick, so this test's first hit falls in a later tick than the previous
        // test's last hit.
        Thread.sleep(50);
        Config.PLAY_SOUND.set(true);
        Config.SCARED_FACE.set(true);
        // With no global cooldown each test's first hit may scream, and the 10 s per-villager
        // cooldown silences a second hit on the same villager.
        Config.COOLDOWN_SEC.set(0);
        Config.PER_VILLAGER_COOLDOWN_SEC.set(10);
        // Values set without a following config event are not copied into the mod, as the
        // cooldown-copy test shows.
        MOD_BUS.post(new ModConfigEvent.Reloading());
    }

    @Test
    void startRegistersTheClientConfigAndTheSound() {
        assertSame(Config.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT));
        assertEquals(SCREAM, ModSounds.VILLAGER_SCREAM_SOUND.get().m_11660_());
    }

    @Test
    void onlyASurvivorThatIsNoSerialKillerScreams() throws Exception {
        // Health 3 minus 2.5 leaves 0.5, a survivor, so a scream is expected; minus 3 leaves 0,
        // which counts as dead, so none is expected.
        assertNotNull(hurt(spawn(3f, false), 2.5f));
        assertNull(hurt(spawn(3f, false), 3f));
        Villager serialKiller = spawn(20f, false);
        serialKiller.getPersistentData().m_128379_("serial_killer", true);
        assertNull(hurt(serialKiller, 5f));
    }

    @Test
    void screamPacketGoesOverTheChannelToTheClient() {
        Villager villager = spawn(20f, false);
        NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> villager),
                new PlayVillagerScreamSoundPacket(villager.m_19879_()));
        assertTrue(scared(villager));
    }

    @Test
    void packetForAnEntityTheClientLacksIsStillHandled() {
        NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT);
        // Entity ids start at 1, so -1 names no entity; the packet must still be marked handled.
        PlayVillagerScreamSoundPacket.handle(new PlayVillagerScreamSoundPacket(-1), () -> context);
        assertTrue(context.getPacketHandled());
    }

    @Test
    void screamFollowsTheVillagerAtItsPitchUntilItDiesAndIsHigherForABaby() throws Exception {
        Villager villager = spawn(20f, false);
        villager.setPos(1, 2, 3);
        SoundInstance sound = hurt(villager, 5f);
        assertEquals(SCREAM, sound.m_7904_());
        assertEquals(1f, sound.m_7783_());
        assertEquals(List.of(1.0, 2.0, 3.0), List.of(sound.m_7772_(), sound.m_7780_(), sound.m_7778_()));
        villager.setPos(4, 5, 6);
        tick(1);
        assertEquals(List.of(4.0, 5.0, 6.0), List.of(sound.m_7772_(), sound.m_7780_(), sound.m_7778_()));
        // 15 more damage brings 20 health to 0, so the next tick stops the sound.
        villager.hurt(15f);
        tick(1);
        assertTrue(((AbstractTickableSoundInstance) sound).m_7801_());
        assertEquals(1.2f, hurt(spawn(20f, true), 5f).m_7783_());
    }

    @Test
    void cooldownsSilenceTheSameVillagerThenEveryVillager() throws Exception {
        Villager villager = spawn(20f, false);
        assertNotNull(hurt(villager, 1f));
        assertNull(hurt(villager, 1f));
        Config.COOLDOWN_SEC.set(60);
        MOD_BUS.post(new ModConfigEvent.Reloading());
        // The first hit above is still inside the new 60 s global cooldown, so a fresh villager
        // stays silent.
        assertNull(hurt(spawn(20f, false), 1f));
    }

    @Test
    void playSoundOffLeavesVillagersSilentAndUnscared() throws Exception {
        Config.PLAY_SOUND.set(false);
        Villager villager = spawn(20f, false);
        assertNull(hurt(villager, 5f));
        // Not scared either: with sound off, the scare is skipped too.
        assertFalse(scared(villager));
    }

    @Test
    void scaredFaceIsDrawnFor200Ticks() throws Exception {
        Villager villager = spawn(20f, false);
        hurt(villager, 5f);
        assertEquals(FACE, render(renderer, villager));
        tick(199);
        assertEquals(FACE, render(renderer, villager));
        tick(1);
        // Tick 200 ends the scare: the face is drawn after 199 ticks and gone after 200.
        assertEquals(List.of(), render(renderer, villager));
    }

    @Test
    void scaredFaceOffAddsNoLayerAndScaresNoOne() throws Exception {
        Config.SCARED_FACE.set(false);
        // A new renderer, since layers are added only while AddLayers is posted, and the shared
        // one still has the layer from load.
        VillagerRenderer renderer = addLayers();
        Villager villager = spawn(20f, false);
        assertNotNull(hurt(villager, 5f));
        assertFalse(scared(villager));
        // Marking the villager scared by hand shows that no layer exists to draw the face.
        ScaredVillagers.scaredVillagersUuid.add(villager.m_20149_());
        assertEquals(List.of(), render(renderer, villager));
    }

    @Test
    void configEventCopiesCooldownsInMsAndUnloadingKeepsThem() {
        Config.COOLDOWN_SEC.set(3);
        Config.PER_VILLAGER_COOLDOWN_SEC.set(7);
        MOD_BUS.post(new ModConfigEvent.Reloading());
        // Seconds become milliseconds: 3 s gives 3000 and 7 s gives 7000.
        assertEquals(List.of(3000L, 7000L), List.of(ClientPacketHandler.COOLDOWN_MS, ClientPacketHandler.PER_VILLAGER_COOLDOWN_MS));
        Config.COOLDOWN_SEC.set(5);
        MOD_BUS.post(new ModConfigEvent.Unloading());
        assertEquals(3000L, ClientPacketHandler.COOLDOWN_MS);
    }

    @Test
    void theSoundAndTheFaceTextureShipWithTheMod() {
        // Looked up on the classpath; a missing file fails with its path as the message.
        for (String path : List.of("sounds.json", "sounds/villager_scream.ogg", "textures/scared_face.png"))
            assertNotNull(getClass().getResource("/assets/nowaitvillagerscream/" + path), path);
    }
}
