// Stand-in for Minecraft 1.20.1: takes no vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {}
