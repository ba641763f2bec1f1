// Stand-in for Forge's CapabilityManager: gives the one Capability of a type, before or after it is registered.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new ConcurrentHashMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return byName(token.getType());
	}

	@SuppressWarnings("unchecked")
	static <T> Capability<T> byName(String name) {
		return (Capability<T>) CAPABILITIES.computeIfAbsent(name, Capability::new);
	}
}
