// Stand-in for Minecraft's ItemCooldowns: a player's items that cannot be used for some ticks; the game skips their use meanwhile.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> ticksLeft = new HashMap<>();

	// isOnCooldown
	public boolean m_41519_(Item item) {
		return ticksLeft.getOrDefault(item, 0) > 0;
	}

	// addCooldown
	public void m_41524_(Item item, int ticks) {
		if (ticks > 0)
			ticksLeft.put(item, ticks);
		else
			ticksLeft.remove(item);
	}

	// tick: every cooldown counts down by one
	public void m_41518_() {
		ticksLeft.replaceAll((item, ticks) -> ticks - 1);
		ticksLeft.values().removeIf(ticks -> ticks <= 0);
	}
}
