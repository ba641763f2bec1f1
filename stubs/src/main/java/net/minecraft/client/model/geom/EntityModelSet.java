// Stand-in for Minecraft's EntityModelSet: the registered model layers, baked into model parts on request.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, Supplier<LayerDefinition>> suppliers = new LinkedHashMap<>();
	private final Map<ModelLayerLocation, LayerDefinition> definitions = new HashMap<>();

	// host: put a layer in (what Forge's RegisterLayerDefinitions collects)
	public void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
		suppliers.put(location, definition);
		definitions.remove(location);
	}

	// bakeLayer
	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = definitions.get(location);
		if (definition == null) {
			Supplier<LayerDefinition> supplier = suppliers.get(location);
			if (supplier == null)
				throw new IllegalArgumentException("No model for layer " + location);
			definition = supplier.get();
			definitions.put(location, definition);
		}
		return definition.m_171564_();
	}
}
