// Stand-in for what the game would show (sounds, particles, commands, screens, spawns): kept as text lines for the console and tests.
package net.minecraftforge.fml.loading;

import java.util.ArrayList;
import java.util.List;

public final class GameLog {
	private static final List<String> LINES = new ArrayList<>();

	private GameLog() {
	}

	public static synchronized void record(String line) {
		LINES.add(line);
	}

	public static synchronized List<String> drain() {
		List<String> out = new ArrayList<>(LINES);
		LINES.clear();
		return out;
	}
}
