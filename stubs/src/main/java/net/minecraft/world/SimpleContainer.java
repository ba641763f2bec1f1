// Stand-in for Minecraft's SimpleContainer: a fixed number of item stack slots.
package net.minecraft.world;

public class SimpleContainer {
}
