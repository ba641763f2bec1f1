// Stand-in for Minecraft's SoundEvent: a sound's id (playing one is only recorded by the level).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	private final ResourceLocation location;
	private final float range;

	private SoundEvent(ResourceLocation location, float range) {
		this.location = location;
		this.range = range;
	}

	// createVariableRangeEvent
	public static SoundEvent m_262824_(ResourceLocation location) {
		return new SoundEvent(location, 16.0F);
	}

	// createFixedRangeEvent
	public static SoundEvent m_262856_(ResourceLocation location, float range) {
		return new SoundEvent(location, range);
	}

	// getLocation
	public ResourceLocation m_11660_() {
		return location;
	}

	public ResourceLocation getLocation() {
		return location;
	}

	public float getRange() {
		return range;
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
