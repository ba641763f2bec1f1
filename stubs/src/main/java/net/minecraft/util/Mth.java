// Stand-in for Minecraft's Mth: small maths helpers.
package net.minecraft.util;

public class Mth {
	// nextInt(random, min, max): a whole number from min to max, both included
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.m_188503_(max - min + 1);
	}
}
