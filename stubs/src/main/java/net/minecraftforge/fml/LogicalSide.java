// Stand-in for Forge's LogicalSide: the logical client or server a packet or tick belongs to.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT,
	SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
