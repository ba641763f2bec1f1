// Stand-in for Minecraft's SoundType: the family of sounds a block makes (kept by name; nothing is played from it here).
package net.minecraft.world.level.block;

public class SoundType {
	// WOOD
	public static final SoundType f_56736_ = new SoundType("wood", 1.0F, 1.0F);
	// GRAVEL
	public static final SoundType f_56739_ = new SoundType("gravel", 1.0F, 1.0F);
	// GRASS
	public static final SoundType f_56740_ = new SoundType("grass", 1.0F, 1.0F);
	// STONE
	public static final SoundType f_56742_ = new SoundType("stone", 1.0F, 1.0F);
	// METAL
	public static final SoundType f_56743_ = new SoundType("metal", 1.0F, 1.5F);
	// GLASS
	public static final SoundType f_56744_ = new SoundType("glass", 1.0F, 1.0F);
	// WOOL
	public static final SoundType f_56745_ = new SoundType("wool", 1.0F, 1.0F);
	// SAND
	public static final SoundType f_56746_ = new SoundType("sand", 1.0F, 1.0F);

	private final String name;
	public final float f_56725_; // volume
	public final float f_56726_; // pitch

	public SoundType(String name, float volume, float pitch) {
		this.name = name;
		this.f_56725_ = volume;
		this.f_56726_ = pitch;
	}

	// getVolume
	public float m_56773_() {
		return f_56725_;
	}

	// getPitch
	public float m_56774_() {
		return f_56726_;
	}

	@Override
	public String toString() {
		return name;
	}
}
