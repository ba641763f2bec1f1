// Stand-in for Minecraft's InteractionResult: how a use went.
package net.minecraft.world;

/**
 * No FAIL or CONSUME_PARTIAL here.
 */
public enum InteractionResult {
	SUCCESS,
	CONSUME,
	PASS;

	// consumesAction
	public boolean m_19077_() {
		return this == SUCCESS || this == CONSUME;
	}
}
