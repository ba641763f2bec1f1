// Stand-in for Minecraft's GameType: the game modes.
package net.minecraft.world.level;

import javax.annotation.Nullable;

public enum GameType {
	SURVIVAL(0, "survival"),
	CREATIVE(1, "creative"),
	ADVENTURE(2, "adventure"),
	SPECTATOR(3, "spectator");

	private final int id;
	private final String name;

	GameType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	// getName
	public String m_46405_() {
		return name;
	}

	// host: the mode with that name ("creative") or number ("1"), or null
	@Nullable
	public static GameType byName(String name) {
		for (GameType t : values())
			if (t.name.equalsIgnoreCase(name) || String.valueOf(t.id).equals(name))
				return t;
		return null;
	}
}
