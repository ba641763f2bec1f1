// Stand-in for Forge's Capability: the handle of one kind of attachable data, one instance per type name.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	/**
	 * Unlike Forge's, the name is not kept.
	 */
	Capability(String name) {
	}
}
