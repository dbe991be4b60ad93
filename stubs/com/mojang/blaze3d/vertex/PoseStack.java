// Stand-in for Minecraft 1.20.1: holds no transforms.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
