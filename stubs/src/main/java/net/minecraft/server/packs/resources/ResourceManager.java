// Stand-in for Minecraft's client ResourceManager: reads assets/<namespace>/<path> from the classpath.
package net.minecraft.server.packs.resources;

import java.net.URL;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
	// host: the resource manager of the game (Minecraft.getResourceManager hands this out)
	ResourceManager CLASSPATH = new ResourceManager() {
	};

	// getResource
	default Optional<Resource> m_213713_(ResourceLocation location) {
		URL url = ClasspathResources.find("assets", location);
		return url == null ? Optional.empty() : Optional.of(new Resource(url));
	}
}
