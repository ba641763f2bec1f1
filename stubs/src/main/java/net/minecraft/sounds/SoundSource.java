// Stand-in for Minecraft's SoundSource: the volume category a sound is played in.
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS("block"),
	NEUTRAL("neutral"),
	PLAYERS("player");

	private final String name;

	SoundSource(String name) {
		this.name = name;
	}

	// getName: the name commands use (playsound ... player)
	public String m_12676_() {
		return name;
	}

	public String getName() {
		return name;
	}
}
