// Stand-in for Minecraft's SoundType: the family of sounds a block makes (nothing is played from it here).
package net.minecraft.world.level.block;

/**
 * Holds no sound events, unlike Minecraft's.
 */
public class SoundType {
	// WOOD
	public static final SoundType f_56736_ = new SoundType();
	// GRAVEL
	public static final SoundType f_56739_ = new SoundType();
	// GRASS
	public static final SoundType f_56740_ = new SoundType();
	// STONE
	public static final SoundType f_56742_ = new SoundType();
	// METAL
	public static final SoundType f_56743_ = new SoundType();
	// WOOL
	public static final SoundType f_56745_ = new SoundType();
	// SAND
	public static final SoundType f_56746_ = new SoundType();
}
