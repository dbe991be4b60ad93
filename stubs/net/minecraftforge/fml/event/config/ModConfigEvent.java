// Stand-in for Forge 47.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carry no config, unlike Forge.
 */
public class ModConfigEvent extends Event {
    public static class Loading extends ModConfigEvent {}
    public static class Reloading extends ModConfigEvent {}
    public static class Unloading extends ModConfigEvent {}
}
