// Stand-in for Minecraft 1.20.1: nothing here draws from it.
package net.minecraft.util;

public interface RandomSource {}
